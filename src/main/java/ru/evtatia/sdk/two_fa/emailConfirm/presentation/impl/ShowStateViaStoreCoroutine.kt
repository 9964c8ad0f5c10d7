package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Passes this receiver's state, which may be null, straight to store.showState.
 */
internal suspend fun OutBuilder<EmailConfirm.State?, EmailConfirm.Action>.showStateViaStoreCoroutine(
    store: RuntimeViewModelScope<EmailConfirm.State?, EmailConfirm.Action, EmailConfirm.Effect>
) = store.showState.invoke(state)
