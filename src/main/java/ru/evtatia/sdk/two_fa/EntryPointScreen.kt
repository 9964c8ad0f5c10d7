/*
 * Composable destination for the entry point, where a session type is chosen. It builds a
 * SessionsNavigation from the session list, nav controller and cancel handler. It passes that,
 * with the selection callback, config, interactor and mapper, to EntryPointController.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointController
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal class EntryPointScreen(
    private val config: Config,
    private val entryPointInteractor: EntryPointInteractor,
    private val resourceMapper: ResourceMapper,
    private val sessionTypes: List<SessionType>,
    private val navController: NavHostController,
    private val onCancel: () -> Unit,
    private val onSessionSelected: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Neither parameter is read; both are present only to match the destination's function type.
     */
    @Composable
    @Suppress("UnusedParameter")
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Keyed on all three inputs, so a new SessionsNavigation is built only when the list, the
        // controller or the cancel handler changes. Otherwise the same instance survives
        // recomposition.
        val callback = remember(sessionTypes, navController, onCancel) {
            SessionsNavigation(sessionTypes, navController, onCancel)
        }
        // The selection callback is remembered per onSessionSelected, so the controller sees a
        // stable lambda.
        val clickCallback = remember(onSessionSelected) { { onSessionSelected() } }
        EntryPointController(
            config = config,
            interactor = entryPointInteractor,
            mapper = resourceMapper,
            multiAction = callback,
            click = clickCallback,
        )
    }
}
