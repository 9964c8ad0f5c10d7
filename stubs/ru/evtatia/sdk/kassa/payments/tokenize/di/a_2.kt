// Stand-in for the payment SDK's feature logic of the tokenize and money sign-in steps (R8-named tokenize.di.a_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.tokenize.di

/** Holds what the step is built from. */
@Suppress("ClassName")
class a_2(vararg val parts: Any?)
