package ru.evtatia.sdk.auth.phone.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormero.sdk.core.q_2
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PhoneEnterViewModelFactory(
    private val interactor: BasePhoneEnterInteractor,
    private val analyticsLogger: PhoneEnterAnalyticsLogger?
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because this factory always builds a RuntimeViewModel for the
     * phone-enter feature, whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel(
            FEATURE_PHONE_ENTER,
            {
                // Every new view model starts in PreLoad before PhoneEnterBusinessLogic handles
                // any event.
                Out(PhoneEnter.State.PreLoad) {
                    // Feed the initial state into the runtime's first handler
                    q_2.K(this) { this@RuntimeViewModel.a(this@Out.a) }
                }
            },
            {
                PhoneEnterBusinessLogic(
                    a,
                    b,
                    c,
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
