/*
 * Composable destination for the SMS confirmation step. It wraps the optional analytics logger and
 * prepares remembered back, finish and navigation callbacks. It passes these, with the config,
 * interactor and mapper, to SmsConfirmController.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmController
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal class SmsConfirmScreen(
    private val config: Config,
    private val smsConfirmInteractor: SmsConfirmInteractor,
    private val resourceMapper: ResourceMapper,
    private val analyticsLogger: AnalyticsLogger?,
    private val onBack: () -> Unit,
    private val onFinish: () -> Unit,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A null analyticsLogger gives a null logger. A non-null one is wrapped anew in
        // SmsConfirmAnalyticsLogger on each recomposition.
        val logger = analyticsLogger?.let(::SmsConfirmAnalyticsLogger)
        // The remembered wrappers keep the same lambda objects across recompositions as long as
        // onBack and onFinish stay the same.
        val backCallback = remember(onBack) { { onBack() } }
        val finishCallback = remember(onFinish) { { onFinish() } }
        // Built with code 1 and remembered per navController, so the navigation callback keeps its
        // identity between recompositions until the controller changes.
        val navCallback = remember(navController) {
            MenuItemClickListener(navController, 1)
        }
        SmsConfirmController(
            config = config,
            interactor = smsConfirmInteractor,
            mapper = resourceMapper,
            logger = logger,
            onBack = backCallback,
            onFinish = finishCallback,
            navCallback = navCallback
                )
    }
}
