/*
 * Builds the phone-entry view model by handing RuntimeViewModel a feature name, a start block that
 * begins in PreLoad and queues country loading, and a block that wires the interactor and optional
 * analytics logger into PhoneEnterBusinessLogic.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PhoneEnterViewModelFactory(
    private val interactor: BasePhoneEnterInteractor,
    private val analyticsLogger: PhoneEnterAnalyticsLogger?
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so callers must request a type RuntimeViewModel satisfies, because
     * the cast is unchecked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>(
            FEATURE_PHONE_ENTER,
            {
                Out(PhoneEnter.State.PreLoad) {
                    // Feed the initial state into the runtime's first handler
                    input { showState(state) }
                    // and load the countries the state needs
                    input { interactor.loadCountries() }
                }
            },
            {
                // showState, showEffect and source come from the scope RuntimeViewModel gives this
                // block.
                PhoneEnterBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    interactor,
                    analyticsLogger
                )
            },
        ) as T
    }

    companion object {
        private const val FEATURE_PHONE_ENTER = "PhoneEnter"
    }

}
