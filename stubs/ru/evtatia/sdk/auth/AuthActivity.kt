/*
 * Stand-in for the sign-in SDK's activity (not available): shows the first screen of the process
 * the Config in its intent names, the phone entry, through its controller. The stand-in API
 * refuses every step, so no process goes past it.
 */
package ru.evtatia.sdk.auth

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.core.content.IntentCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.evtatia.sdk.auth.api.process.ProcessRepositoryImpl
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepositoryImpl
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterInteractorImpl
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterController
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.MarchViewModel

class AuthActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_CONFIG, Config::class.java))
        val repository = ProcessRepositoryImpl()
        val interactor = PhoneEnterInteractorImpl(repository, ServerTimeRepositoryImpl())
        val resourceMapper = ResourceMapper(this)
        setContent {
            val countries by produceState(emptyList()) { value = repository.getCountries().getOrDefault(emptyList()) }
            val viewModel: MarchViewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect> =
                viewModel(factory = PhoneEnterViewModelFactory(interactor, null))
            // No process is started (the stand-in API has no start): the host's nextUid stands as its id.
            PhoneEnterController(
                viewModel, config, config.processType, config.nextUid, null, null, countries,
                resourceMapper, showEffect = {}, onBack = ::finish,
            )
        }
    }

    companion object {
        /** The intent extra holding the [Config]. */
        const val EXTRA_CONFIG = "ru.evtatia.sdk.auth.CONFIG"
    }
}
