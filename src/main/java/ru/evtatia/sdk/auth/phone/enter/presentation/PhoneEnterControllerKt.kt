/*
 * Connects the PhoneEnter view model to its Compose screen and to the dialogs and bottom sheets
 * around it. Effects from the view model are collected here. The ones that need local UI state set
 * flags or sheet data held in remember, and the rest go to showEffect. Any view model exception
 * becomes a generic error notice. User input on the screen and in the sheets is turned into
 * PhoneEnter actions. A single shared flow of Notice values is passed to the screen and to the
 * support sheet, and both error handling paths emit into it.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheet
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.auth.phone.countries.impl.PhoneCountriesViewModelFactory
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheet
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.handleFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hide
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.MarchViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PhoneEnterController(
    viewModel: MarchViewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>,
    config: Config?,
    processType: ProcessType,
    processId: String,
    time: OffsetDateTime?,
    status: OauthResult.OauthLinkStatus?,
    phoneCountries: List<CountryCallingCode>,
    resourceMapper: ResourceMapper,
    showEffect: (PhoneEnter.Effect) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // One channel of notices shared by the screen, the support sheet and both error paths below,
    // kept across recompositions by remember.
    val effectsDispatcher = remember { MutableSharedFlow<Notice>() }
    val scope = rememberCoroutineScope()

    // Only the expiry flag uses rememberSaveable, so it survives configuration changes and
    // saved-state restore. The sheet flags and sheet data use plain remember and start hidden
    // again after recreation.
    var showExpireDialog by rememberSaveable { mutableStateOf(false) }
    var showPhoneCountries by remember { mutableStateOf(false) }
    var technicalSupportBottomSheetData by remember { mutableStateOf<EmailTechnicalSupportBottomSheetData?>(null) }
    var waitConfirmationBottomSheetData by remember { mutableStateOf<WaitConfirmationBottomSheetData?>(null) }

    // Starts as the first country, or as null when the list is empty. It is replaced each time a
    // ShowCountries effect arrives.
    var selectedCountry by remember { mutableStateOf(phoneCountries.firstOrNull()) }

    // Each of the three overlays (countries, support, wait confirmation) has its own sheet state
    // object.
    val sheetState = rememberModalBottomSheetState()
    val techSupportBottomSheetState = rememberModalBottomSheetState()
    val waitConfirmationBottomSheetState = rememberModalBottomSheetState()

    // Keyed on the effects flow, so collection restarts only if the view model exposes a different
    // flow instance.
    LaunchedEffect(viewModel.effects) {
        viewModel.effects.collect {
            when (it) {
                is PhoneEnter.Effect.ShowError -> {
                    val failure = it.failure
                    when {
                        // An expired registration process opens the expiry dialog instead of
                        // producing a notice.
                        failure is FeatureFailure &&
                                failure.error is RegistrationProcessError.ProcessExpired -> {
                            showExpireDialog = true
                        }

                        else -> {
                            // Other failures go to handleFailure with the resource mapper. Its
                            // lambda receives a deadline, and storing that deadline in
                            // waitConfirmationBottomSheetData makes the wait-confirmation sheet
                            // appear further down.
                            effectsDispatcher.handleFailure(
                                failure = failure,
                                resourceMapper = resourceMapper
                            ) {
                                waitConfirmationBottomSheetData = WaitConfirmationBottomSheetData(
                                    estimation = it
                                )
                            }
                        }
                    }
                }

                is PhoneEnter.Effect.ShowExpireDialog -> {
                    showExpireDialog = true
                }

                is PhoneEnter.Effect.ShowCountries -> {
                    // Opening the countries sheet also takes the country the view model reports as
                    // selected, so the sheet highlights it.
                    showPhoneCountries = true
                    selectedCountry = it.selectedCountry
                }

                else -> showEffect(it)
            }
        }
    }

    // Any exception from the view model is shown as a generic error notice
    LaunchedEffect(viewModel.exceptions) {
        viewModel.exceptions.collect {
            effectsDispatcher.emit(
                Notice.error(
                    context.getString(R.string.auth_default_error)
                )
            )
        }
    }

    // Domain states are mapped through mapToUiState. PreLoad is used until the first state
    // arrives.
    val uiState by viewModel.states.collectAsStateWithLifecycle(
        initialValue = PhoneEnterUiState.PreLoad,
        mapper = { it.mapToUiState() },
    )

    // The phone mask is enabled only when at least one country calling code exists. For example,
    // an empty list gives false.
    val showMask = phoneCountries.isNotEmpty()

    val onCountryClick = remember(viewModel) {
        { viewModel.handleAction(PhoneEnter.Action.ShowCountries) }
    }
    // Keyed on the process data, so a new processType, processId or time rebuilds the callback.
    // The typed phone is sent inside CheckExpiration together with that process data.
    val onConfirmPhone: (String) -> Unit = remember(viewModel, processType, processId, time) {
        {
            viewModel.handleAction(
                PhoneEnter.Action.CheckExpiration(
                    processType = processType,
                    processId = processId,
                    time = time,
                    phone = it,
                )
            )
        }
    }
    // Opening support only stores sheet data with a localized title. The sheet itself is composed
    // further down while that data is non-null.
    val onTechnicalOpen = remember(context) {
        {
            technicalSupportBottomSheetData =
                EmailTechnicalSupportBottomSheetData(explanationText = context.getString(R.string.auth_password_recovery_dialog_title))
        }
    }
    val onLinkClick: (String) -> Unit = remember(viewModel) {
        { viewModel.handleAction(PhoneEnter.Action.OpenIdentificationInfo) }
    }

    PhoneEnterScreen(
        state = uiState,
        notices = effectsDispatcher,
        config = config,
        processType = processType,
        status = status,
        isPhoneInput = showMask,
        onBack = onBack,
        onCountryClick = onCountryClick,
        onActionClick = onConfirmPhone,
        onPhoneDisabledClick = onTechnicalOpen,
        onUrlClick = onLinkClick,
    )

    if (showPhoneCountries) {
        val viewModelFactory = PhoneCountriesViewModelFactory(
            countryList = phoneCountries
        )

        // Both sheet callbacks clear showPhoneCountries once the sheet's hide completes
        // and then notify the view model. The view model receives either SelectCountry with the
        // chosen code or CloseDialog.
        val onSelect = remember(sheetState, scope, viewModel) {
            { newCountry: CountryCallingCode ->
                sheetState.hide(scope) {
                    showPhoneCountries = false
                    viewModel.handleAction(PhoneEnter.Action.SelectCountry(newCountry))
                }
                Unit
            }
        }

        val onClosePhoneCountries = remember(sheetState, scope, viewModel) {
            {
                sheetState.hide(scope) {
                    showPhoneCountries = false
                    viewModel.handleAction(PhoneEnter.Action.CloseDialog)
                }
            }
        }

        // requireNotNull throws IllegalArgumentException if no country came from either the list
        // or a ShowCountries effect.
        val currentCountry = requireNotNull(selectedCountry)

        PhoneCountriesBottomSheet(
            viewModelFactory = viewModelFactory,
            phoneCountries = phoneCountries,
            selectedCountry = currentCountry,
            selectNewCountry = onSelect,
            sheetState = sheetState,
            onDismiss = onClosePhoneCountries,
        )
    }

    // The support sheet stays composed while its data is non-null. Its close callback sets the
    // data back to null once the hide completes, and that removes the sheet.
    technicalSupportBottomSheetData?.let {
        val onCloseSupport = remember(techSupportBottomSheetState, scope) {
            {
                techSupportBottomSheetState.hide(scope) {
                    technicalSupportBottomSheetData = null
                }
            }
        }
        EmailTechnicalSupportBottomSheet(
            data = it,
            sheetState = techSupportBottomSheetState,
            notices = effectsDispatcher,
            onDismiss = onCloseSupport,
        )
    }

    // Re-entering the phone sends RestartProcess to the view model, while OK only clears the local
    // flag.
    if (showExpireDialog) {
        val onReenterPhone = remember(viewModel) {
            { viewModel.handleAction(PhoneEnter.Action.RestartProcess) }
        }
        val onOK = remember(showExpireDialog) {
            { showExpireDialog = false }
        }
        ExpireDialog(
            resourceMapper = resourceMapper,
            processType = processType,
            onPositiveClick = onReenterPhone,
            onDismissRequest = onOK
        )
    }

    // Shown only after handleFailure has supplied a deadline. Closing it resets the data to null
    // in the same way as the support sheet.
    waitConfirmationBottomSheetData?.let {
        val onCloseWaitConfirmation = remember(waitConfirmationBottomSheetState, scope) {
            {
                waitConfirmationBottomSheetState.hide(scope) {
                    waitConfirmationBottomSheetData = null
                }
            }
        }
        WaitConfirmationBottomSheet(
            data = it,
            sheetState = waitConfirmationBottomSheetState,
            onDismiss = onCloseWaitConfirmation,
        )
    }
}
