/*
 * Stand-in for the two-factor SDK's activity (not available): runs one confirmation for the
 * Config in its intent and ends with RESULT_OK when a code is confirmed.
 */
package ru.evtatia.sdk.two_fa

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat
import ru.evtatia.sdk.two_fa.di.TwoFaActivityComponent
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

class EntryPointActivity : ComponentActivity() {

    @Suppress("UNCHECKED_CAST")
    val config: Config by lazy(EntryPointActivityAction(this, 0) as () -> Config)

    @JvmField
    val resourceMapper = ResourceMapper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = TwoFaActivityComponent(this, config)
        setContent {
            TwoFaNavHost(
                component.entryPointInteractor,
                component.smsConfirmInteractor,
                component.phoneCallInteractor,
                component.emailConfirmInteractor,
                config,
                resourceMapper,
                EvtaTiaTwoFa.twoFaAnalyticsLogger,
                { EntryPointActivityAction(this, 1).invoke() },
                ::finish,
            )
        }
    }

    companion object {
        /** The intent extra holding the [Config]. */
        const val EXTRA_CONFIG = "ru.evtatia.sdk.two_fa.CONFIG"

        /** The Config this activity was started with. */
        @JvmStatic
        fun provideValue(activity: EntryPointActivity): Config =
            requireNotNull(IntentCompat.getParcelableExtra(activity.intent, EXTRA_CONFIG, Config::class.java))
    }
}
