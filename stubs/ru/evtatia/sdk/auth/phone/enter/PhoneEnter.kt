/*
 * Stand-in for the sign-in SDK's phone-enter feature contract (not available).
 */
package ru.evtatia.sdk.auth.phone.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure

object PhoneEnter {

    sealed class State {
        data object PreLoad : State()

        data class Content(
            val countries: List<CountryCallingCode>,
            val selectedCountry: CountryCallingCode,
            val phone: String? = null,
        ) : State()

        data class Loading(val content: Content) : State() {
            val selectedCountry: CountryCallingCode get() = content.selectedCountry
        }

        /** The identification info dialog over [content]. */
        data class Dialog(val content: Content) : State()
    }

    sealed class Action {
        data class CountriesLoaded(val countries: List<CountryCallingCode>) : Action()
        data object ShowCountries : Action()
        data class SelectCountry(val country: CountryCallingCode) : Action()
        data class CheckExpiration(
            val processType: ProcessType,
            val processId: String,
            val time: OffsetDateTime?,
            val phone: String,
        ) : Action()
        data class EnterPhone(val processType: ProcessType, val processId: String, val phone: String) : Action()
        data class Success(val processId: String) : Action()
        data class Fail(val failure: Failure) : Action()
        data object Expired : Action()
        data object OpenIdentificationInfo : Action()
        data object CloseDialog : Action()
        data object RestartProcess : Action()
    }

    sealed class Effect {
        data class ShowError(val failure: Failure) : Effect()
        data object ShowExpireDialog : Effect()
        data class ShowCountries(val selectedCountry: CountryCallingCode) : Effect()
        data object RestartProcess : Effect()
        /** The phone was taken: the process goes on with [processId]. */
        data class ShowNextStep(val processId: String) : Effect()
    }
}
