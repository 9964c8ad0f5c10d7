// Stand-in for the payment SDK's confirmation model of a tokenize request (R8 name T), which can't
// be had: only the type.
package ru.evtatia.sdk.kassa.payments.model

class T
