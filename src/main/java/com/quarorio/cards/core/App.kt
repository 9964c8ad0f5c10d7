package com.quarorio.cards.core

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import app.device.ServiceHolder
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.di.components.AppComponent
import com.quarorio.cards.di.components.DaggerAppComponent
import com.quarorio.cards.di.components.EducationComponent
import com.quarorio.cards.di.components.PurchaseComponent
import com.quarorio.cards.di.modules.AppModule
import com.quarorio.cards.di.modules.DaggerWorkerFactory
import com.quarorio.cards.di.modules.EducationModule
import com.quarorio.cards.di.modules.PurchaseModule
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.ValidationException
import javax.inject.Inject

class App : Application(), Configuration.Provider {

    @JvmField val lazyModules = ServiceHolder(ServiceHolder(15), 14)

    /**
     * The one Cicerone that lazyModules holds: its router takes the app's navigation commands and
     * its navigator holder is where MainActivity sets and removes its navigator.
     */
    @Suppress("UNCHECKED_CAST")
    val cicerone: Cicerone<out Router>
        get() = (lazyModules.payload as ServiceHolder).payload as Cicerone<out Router>

    init {
        // This is set during construction, so getInstance works even before onCreate. Calling it
        // before the App exists throws UninitializedPropertyAccessException.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        //init dependency graph
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
        // This must run before WorkManager.initialize below, because that reads the lateinit
        // customWorkerFactory.
        appComponent.injectApp(this)

        // Analytics is an outside service: a key it refuses (ValidationException, as for the
        // placeholder key) leaves the app running without it.
        try {
        // Creating an extended library configuration.
        val config: AppMetricaConfig = AppMetricaConfig.newConfigBuilder(Constants.API_KEY)
            .withLogs()
            .build()
        // Initializing the AppMetrica SDK.
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
        } catch (e: ValidationException) {
        }

        //если версия сохраненной базы данных устарела, очищаем настройки
        val sharedPreferences =  VersionManager(this).prefs

        //database version 40
        if (sharedPreferences.getInt("app_data_base_version_number", -1) < 40) {
            // A missing key reads as -1, so a first install also clears. The version is written
            // after the clear so that it survives.
            sharedPreferences.edit().clear().apply()
            sharedPreferences.edit().putInt("app_data_base_version_number", 40).apply()
        }

        // Initializing WorkManager a second time throws IllegalStateException.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, workManagerConfiguration)
        }
    }

    /**
     * Each call builds a new subcomponent with a fresh module.
     */
    fun createEducationComponent(): EducationComponent {
        return appComponent.createEducationComponent(EducationModule())
    }

    fun createPurchaseComponent(): PurchaseComponent {
        return appComponent.createPurchaseComponent(PurchaseModule())
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(customWorkerFactory)
            .build()

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

        lateinit var instance: App
            private set

        // Java callers reach the same instance through the property's getter, getInstance().
        @JvmName("requireInstance")
        fun getInstance(): App {
            return instance
        }
    }

    @Inject
    lateinit var customWorkerFactory: DaggerWorkerFactory

    lateinit var appComponent: AppComponent
}
