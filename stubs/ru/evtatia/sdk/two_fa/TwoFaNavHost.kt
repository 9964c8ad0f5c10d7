/*
 * Stand-in for the two-factor SDK's navigation host (not available; navigation-compose is not in
 * the build either): one NavHostController whose destinations are the SDK's screen objects, the
 * current one drawn in an AnimatedContent.
 */
package ru.evtatia.sdk.two_fa

import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

private const val ENTRY_POINT_ROUTE = "entryPoint"
private const val SESSION_TYPE_ARG = "sessionType"

/**
 * Starts at the method picker, from which the session screens and their help pages are reached; [onSuccess] runs when a code is confirmed, [onClose] when the
 * confirmation is left.
 */
@Composable
fun TwoFaNavHost(
    entryPointInteractor: EntryPointInteractor,
    smsConfirmInteractor: SmsConfirmInteractor,
    phoneCallInteractor: PhoneCallInteractor,
    emailConfirmInteractor: EmailConfirmInteractor,
    config: Config,
    resourceMapper: ResourceMapper,
    analyticsLogger: AnalyticsLogger?,
    onSuccess: () -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val navController = remember {
        NavHostController(context).apply {
            val navigator = ScreenNavigator()
            navigatorProvider.addNavigator(navigator)
            setLifecycleOwner(lifecycleOwner)
            backDispatcher?.let(::setOnBackPressedDispatcher)
            // The ways offered, filled by the picker and read by the screens.
            val sessionTypes = mutableListOf<SessionType>()
            val onBack = { if (!popBackStack()) onClose() }
            // Each screen is called through its own type: they implement the composable function
            // type without the erased Function4.invoke bridge.
            val entryPoint = EntryPointScreen(config, entryPointInteractor, resourceMapper, sessionTypes, this, onClose, {})
            val sms = SmsConfirmScreen(config, smsConfirmInteractor, resourceMapper, analyticsLogger, onBack, onSuccess, this)
            val call = PhoneCallScreen(config, phoneCallInteractor, resourceMapper, analyticsLogger, onBack, onSuccess, this, sessionTypes)
            val email = EmailConfirmScreen(analyticsLogger, config, emailConfirmInteractor, resourceMapper, this, onBack, onSuccess)
            graph = createGraph(startDestination = ENTRY_POINT_ROUTE) {
                addDestination(navigator.destination(ENTRY_POINT_ROUTE) { scope, entry -> entryPoint(scope, entry) })
                addDestination(navigator.destination(SessionType.SMS.navigateTo()) { scope, entry -> sms(scope, entry) })
                addDestination(navigator.destination(SessionType.PHONE_CALL.navigateTo()) { scope, entry -> call(scope, entry) })
                addDestination(navigator.destination(SessionType.EMAIL.navigateTo()) { scope, entry -> email(scope, entry) })
                addDestination(navigator.destination(CONFIRMATION_HELP_ROUTE) { _, entry ->
                    val sessionType = entry.arguments?.let { SessionTypeNavType[it, SESSION_TYPE_ARG] }
                    ConfirmationHelpScreen(sessionType ?: SessionType.SMS, onBack)
                })
            }
        }
    }
    val entry by navController.currentBackStackEntryFlow.collectAsState(null)
    entry?.let { current ->
        AnimatedContent(targetState = current, label = "TwoFaNavHost") { target ->
            (target.destination as? ScreenNavigator.Screen)?.content?.invoke(this, target)
        }
    }
}

/** Destinations drawn by [TwoFaNavHost]; the back stack itself is kept by the NavController. */
@Navigator.Name("twoFaScreen")
private class ScreenNavigator : Navigator<ScreenNavigator.Screen>() {

    class Screen(
        navigator: ScreenNavigator,
        val content: (@Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)?,
    ) : NavDestination(navigator)

    override fun createDestination() = Screen(this, null)

    /** A session screen's route takes the session type as its argument. */
    fun destination(route: String, content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit) =
        Screen(this, content).apply {
            if (route == ENTRY_POINT_ROUTE) {
                this.route = route
            } else {
                this.route = "$route/{$SESSION_TYPE_ARG}"
                addArgument(SESSION_TYPE_ARG, NavArgument.Builder().setType(SessionTypeNavType).build())
            }
        }
}

/** The session type travels in the route by name and in the arguments as a Parcelable. */
private object SessionTypeNavType : NavType<SessionType>(false) {
    override fun put(bundle: Bundle, key: String, value: SessionType) = bundle.putParcelable(key, value)
    override fun get(bundle: Bundle, key: String): SessionType? =
        BundleCompat.getParcelable(bundle, key, SessionType::class.java)
    override fun parseValue(value: String): SessionType = SessionType.valueOf(value)
}
