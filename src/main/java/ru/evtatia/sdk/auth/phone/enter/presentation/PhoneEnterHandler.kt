/*
 * Packs five UI callbacks into one function object. The variant number picks the behaviour, and on
 * every invoke the four untyped fields are cast back to whatever that behaviour needs. Variant 0
 * handles a picked country calling code, 1 turns a tap on annotated text into a link open, 2 maps
 * SBP confirmation states to UI states, 3 records confirmation code input, and every other value
 * maps tokenize states to UI states. Each constructor fills the slots in the way its variant reads
 * them, so the field names only describe their contents in some variants.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import callbacks.TokenizeRetryLambda
import collections.CallbackWrapperLambda
import coroutines.CoroutineContextProvider
import ru.evtatia.sdk.auth.acceptTerms.presentation.RetryActionLambda
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationError
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationLoading
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationState
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.SbpConfirmationErrorUiState
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.SbpConfirmationLoadingUiState
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter
import ru.evtatia.sdk.kassa.payments.model.ConfirmationCodeSettings
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInputModel
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeContent
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeError
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeLoading
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeState
import ru.evtatia.sdk.kassa.payments.tokenize.ui.TokenizeContentUiState
import ru.evtatia.sdk.kassa.payments.tokenize.ui.TokenizeErrorUiState
import ru.evtatia.sdk.kassa.payments.tokenize.ui.TokenizeLoadingUiState
import ru.evtatia.sdk.march.FeatureViewModel

// One callback object shared by several call sites; variant selects which behaviour runs.
class PhoneEnterHandler : (Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 have their own branches, and any other value
     * falls through to the tokenize branch.
     */
    @JvmField
    val variant: Int

    /**
     * Holds an error text state only in variants 0 and 3. Variant 1 keeps the text layout result
     * here, variant 2 a string key, and the tokenize branch a TokenizeInputModel.
     */
    @JvmField
    val errorState: Any?

    @JvmField
    val sheetState: Any?

    @JvmField
    val sheetCallback: Any?

    @JvmField
    val viewModel: Any?

    constructor(
        layoutResultState: MutableState<*>,
        text: AnnotatedString,
        onClick: ((Any?) -> Any?)?,
        uriHandler: UriHandler
    ) {
        // Fixed to the link-click branch. The four arguments go into slots named for other
        // variants, and invoke reads them back from the same slots.
        variant = 1
        errorState = layoutResultState
        sheetState = text
        sheetCallback = onClick
        viewModel = uriHandler
    }

    /**
     * General form for callers that choose the variant themselves. The passed objects must match
     * the casts of that branch, for example an ErrorFormatter as sheetState and a Context as
     * sheetCallback for variant 2, or the cast in invoke fails.
     */
    constructor(
        sheetState: Any?,
        sheetCallback: Any?,
        viewModel: FeatureViewModel,
        errorState: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.sheetState = sheetState
        this.sheetCallback = sheetCallback
        this.viewModel = viewModel
        this.errorState = errorState
    }

    /**
     * Fixed to the code-entry branch, with the code state stored in the viewModel slot.
     */
    constructor(
        settings: ConfirmationCodeSettings,
        onComplete: (Any?) -> Any?,
        errorState: MutableState<*>,
        codeState: MutableState<*>
    ) {
        variant = 3
        sheetState = settings
        sheetCallback = onComplete
        this.errorState = errorState
        viewModel = codeState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Each branch casts the stored fields and the argument back to concrete types. The
        // argument is a CountryCallingCode, an Offset, a state object or a String, depending on
        // the variant.
        return when (variant) {
            0 -> onCountryCallingCodeSelected(
                sheetState as SheetState,
                sheetCallback as CoroutineContextProvider,
                viewModel as FeatureViewModel,
                errorState as MutableState<String?>,
                argument as CountryCallingCode
            )
            1 -> {
                val layoutResultState = errorState as MutableState<TextLayoutResult?>
                val text = sheetState as AnnotatedString
                val onClick = sheetCallback as ((Any?) -> Any?)?
                val uriHandler = viewModel as UriHandler
                val position = argument as Offset
                // The layout result stays null until the text has been laid out, and a tap before
                // that is dropped.
                val layoutResult = layoutResultState.value
                if (layoutResult != null) {
                    // Maps the tap position to a character offset, then looks for a "url"
                    // annotation covering exactly that offset. Only the first match is used, and a
                    // tap on plain text does nothing.
                    val index = layoutResult.multiParagraph.getOffsetForPosition(position)
                    val range = text.getStringAnnotations("url", index, index).firstOrNull()
                    if (range != null) {
                        val url = range.item
                        // A custom click handler takes precedence over opening the link
                        if (onClick != null) {
                            onClick(url)
                        } else {
                            uriHandler.openUri(url)
                        }
                    }
                }
                // The click and code-entry branches return Unit, while the state-mapping branches
                // return a UI state.
                Unit
            }
            2 -> {
                val errorFormatter = sheetState as ErrorFormatter
                val context = sheetCallback as Context
                val model = viewModel as FeatureViewModel
                val key = errorState as String
                val state = argument as SbpConfirmationState
                // Built on every call, but only the error UI state receives it.
                val onRetry = RetryActionLambda(model, 6, key)
                // Loading and error are the only handled states; any other SbpConfirmationState
                // throws NoWhenBranchMatchedException.
                when (state) {
                    is SbpConfirmationLoading -> SbpConfirmationLoadingUiState
                    is SbpConfirmationError -> {
                        // The formatter returns a CharSequence, which is flattened to a String for
                        // the UI state.
                        val message = errorFormatter.format(state.error).toString()
                        val buttonText = context.getString(2132018339)
                        SbpConfirmationErrorUiState(message, buttonText, onRetry)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val settings = sheetState as ConfirmationCodeSettings
                val onComplete = sheetCallback as (Any?) -> Any?
                val error = errorState as MutableState<String>
                val code = viewModel as MutableState<String>
                val value = argument as String
                // Any previous error is cleared on every change, before the new value is stored.
                error.value = ""
                code.value = value
                // Submit as soon as the full code has been entered
                if (value.length == settings.codeLength) {
                    onComplete(value)
                }
                Unit
            }
            else -> {
                val errorFormatter = sheetState as ErrorFormatter
                val context = sheetCallback as Context
                val model = viewModel as FeatureViewModel
                val inputModel = errorState as TokenizeInputModel
                val state = argument as TokenizeState
                // Built on every call and wrapped before it reaches the error UI state; loading
                // and content ignore it.
                val onRetry = TokenizeRetryLambda(18, model, inputModel)
                when (state) {
                    is TokenizeLoading -> TokenizeLoadingUiState
                    is TokenizeContent -> TokenizeContentUiState(state.inputModel)
                    is TokenizeError -> {
                        val message = errorFormatter.format(state.error).toString()
                        val buttonText = context.getString(2132018339)
                        TokenizeErrorUiState(message, buttonText, CallbackWrapperLambda(onRetry, 25))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
