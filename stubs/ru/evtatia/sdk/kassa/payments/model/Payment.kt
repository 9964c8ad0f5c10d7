/*
 * Stand-in for the payment SDK's created payment (the SDK and its payment service can't be had).
 * The SDK's own files hold it without reading it; billing is not rebuilt, so none is ever made.
 */
package ru.evtatia.sdk.kassa.payments.model

class Payment
