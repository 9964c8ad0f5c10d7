package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.march.m_2
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Passes this receiver's a, which may be null, straight to store.a.
 */
internal suspend fun j_2<EmailConfirm.State?>.showStateViaStoreCoroutine(
    store: m_2<EmailConfirm.State?>
) = store.a.invoke(a)
