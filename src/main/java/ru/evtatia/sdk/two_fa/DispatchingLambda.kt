/*
 * Packs five callbacks into one function object. An integer selector picks the case, the two
 * captured values supply its inputs, and the call argument supplies the last one. Selector 0
 * builds a route from a chosen session type and navigates to it. Selectors 1 to 3, and any other
 * value, build a view model through the email, entry-point, phone-call or SMS factory. Callers
 * must pair each selector with captured values of the matching types.
 */
package ru.evtatia.sdk.two_fa

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModelFactory
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallViewModelFactory
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmViewModelFactory

internal class DispatchingLambda(
    private val switchTable: Int,
    private val captured0: Any?,
    private val captured1: Any?,
) : (Any?) -> Any? {

    /**
     * Any selector outside 0 to 3 falls through to the SMS case instead of failing. A wrong
     * runtime type throws ClassCastException at this call. The List and RuntimeViewModelScope type
     * arguments are erased, so they are not checked here.
     */
    override fun invoke(runStep: Any?): Any? = when (switchTable) {
        0 -> invokeCase0(
            controller = captured0 as NavHostController,
            sessionTypes = captured1 as List<SessionType>,
            selected = runStep as SessionType,
        )
        1 -> invokeCase1(captured0, captured1, runStep)
        2 -> invokeCase2(captured0, captured1, runStep)
        3 -> invokeCase3(captured0, captured1, runStep)
        else -> invokeCase4(captured0, captured1, runStep)
    }

    private fun invokeCase0(
        controller: NavHostController,
        sessionTypes: List<SessionType>,
        selected: SessionType,
    ) {
        // The route is the selected type's navigateTo() text, a slash, then the next available
        // session from the captured list. If navigateTo() gives A and the next session is B, the
        // route is A/B.
        val nextRoute = selected.navigateTo() + "/" + sessionTypes.getNextAvailableSession()
        val options = navOptions(MenuItemClickListener(controller, 3))
        controller.navigate(nextRoute, options)
    }

    /**
     * Cases 1 to 4 share one shape: captured0 is the state, captured1 the factory, and the call
     * argument the view model scope. All three go to the factory companion's create.
     */
    private fun invokeCase1(state: Any?, factory: Any?, scope: Any?): Any? = EmailConfirmViewModelFactory.create(
            state as EmailConfirm.State,
            factory as EmailConfirmViewModelFactory,
            scope as RuntimeViewModelScope<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
        )

    private fun invokeCase2(state: Any?, factory: Any?, scope: Any?): Any? = EntryPointViewModelFactory.create(
            state as EntryPoint.State,
            factory as EntryPointViewModelFactory,
            scope as RuntimeViewModelScope<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>,
        )

    private fun invokeCase3(state: Any?, factory: Any?, scope: Any?): Any? = PhoneCallViewModelFactory.create(
            state as PhoneCall.State,
            factory as PhoneCallViewModelFactory,
            scope as RuntimeViewModelScope<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>,
        )

    private fun invokeCase4(state: Any?, factory: Any?, scope: Any?): Any? = SmsConfirmViewModelFactory.create(
            state as SmsConfirm.State,
            factory as SmsConfirmViewModelFactory,
            scope as RuntimeViewModelScope<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>,
        )
}
