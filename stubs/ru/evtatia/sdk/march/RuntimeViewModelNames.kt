/*
 * Stand-in for the SDK's march runtime (not available): the other names the screens give the
 * runtime's view model.
 */
package ru.evtatia.sdk.march

typealias l_2<S, A, E> = RuntimeViewModel<S, A, E>
typealias Store<S, A, E> = RuntimeViewModel<S, A, E>
typealias MarchViewModel<S, A, E> = RuntimeViewModel<S, A, E>
typealias FeatureViewModel = RuntimeViewModel<Any?, Any?, Any?>
typealias Dispatcher = RuntimeViewModel<*, *, *>

/** The QR sign-in success screen's view model, under the name its controller takes it by. */
typealias FortuneFragmentClickListener =
    RuntimeViewModel<ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess.State, ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess.Action, ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess.Effect>
