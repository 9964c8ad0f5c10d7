/*
 * Draws a form text field: a small placeholder above the input, a `BasicTextField` with an
 * overlaid label or placeholder, a fixed-size icon slot after it, a state-colored divider, and a
 * line of error or helper text. `TextInputView` keeps one remembered focus flag, set by the
 * field's focus callback. That flag drives the upper placeholder's fade, the overlay choice, the
 * icon rule and the divider's color and thickness. The caller owns `text` and receives every edit
 * through `onTextChange`.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.accent
import ru.evtatia.sdk.guiCompose.theme.bodyMedium2
import ru.evtatia.sdk.guiCompose.theme.border
import ru.evtatia.sdk.guiCompose.theme.h200Regular
import ru.evtatia.sdk.guiCompose.theme.text
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle

/**
 * Error text takes precedence over helper text; only one of the two is ever composed.
 */
@Composable
fun SupportText(text: String?, secondaryText: String?, isEnabled: Boolean, ) {

    // A non-null `text` wins even when empty, so `errorText = ""` hides the helper text. When
    // disabled, the `Text` is still composed with empty content, so its top padding stays in the
    // layout.
    text?.let {
        Text(
            modifier = Modifier
                .testTag("TextInputView.error")
                .padding(top = AppTheme.dimensLocal.current.xs),
            text = if (isEnabled.not()) "" else text,
            color = AppTheme.colorsLocal.current.border.error,
            style = AppTheme.typographyLocal.current.bodyMedium2,
        )
    } ?: run {

        // Reached only when the error text is null.
        secondaryText?.let {
            Text(
                modifier = Modifier.padding(top = AppTheme.dimensLocal.current.xs),
                text = if (isEnabled.not()) "" else secondaryText,
                color = AppTheme.colorsLocal.current.text.secondary,
                style = AppTheme.typographyLocal.current.bodyMedium2,
            )
        }
    }

}

/**
 * `onDone` is called on every focus change with the new focus value, not only when editing
 * finishes.
 */
@Composable
fun TextInputView(
    text: String,
    onTextChange: (value: String) -> Unit,
    modifier: Modifier,
    label: String? = null,
    placeholder: String? = null,
    errorText: String? = null,
    helperText: String? = null,
    prefix: FormIcon? = null,
    isEnabled: Boolean = true,
    onDone: (Boolean) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
) {
    val isEnable = isEnabled
    // The requester is attached to the whole root column, so bringing it into view includes the
    // divider and support text.
    val requester = remember { BringIntoViewRequester() }
    // `bringIntoView` is a suspend call, so focus events launch it in this composition-bound
    // scope.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The flag starts unfocused and changes only in the field's `onFocusChanged` callback.
    val focusState = remember {
        mutableStateOf(false)
    }
    // Re-filtered only when `text` or the transformation changes. The output lets the field count
    // as filled when a transformation shows characters for empty input.
    val transformationOutput = remember(text, visualTransformation) {
        visualTransformation.filter(AnnotatedString(text))
    }

    val secondaryLabelValue = transformationOutput.text.text
    // The upper placeholder shows once the field is focused or has raw or transformed content.
    val placeholderSecondaryState =
        (placeholder != null) && (focusState.value || text.isNotEmpty() || secondaryLabelValue.isNotEmpty())
    // For a non-null placeholder, this is the exact complement of the secondary state, so the
    // placeholder is either above the field or inside it.
    val placeholderPrimaryState = (placeholder != null) && !focusState.value && text.isEmpty() && secondaryLabelValue.isEmpty()
    // `&&` binds tighter than `||`. Example: label "Name", a placeholder, empty text, focused
    // gives false || false = true. The overlay then shows "Name" while the placeholder fades in
    // above.
    val placeholderValues =
        (label != null) && text.isEmpty() || placeholderPrimaryState

    Column(
        modifier = modifier.testTag("TextInputView.root")
            .bringIntoViewRequester(requester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom,){

            Column(Modifier.weight(1f)) {

                // Fading alpha, rather than removing the `Text`, keeps its line reserved, so the
                // input does not jump when focus changes.
                val placeholderAlpha by animateFloatAsState(
                    targetValue = if (placeholderSecondaryState) 1f else 0f,
                )

                Text(
                    modifier = Modifier
                        .alpha(placeholderAlpha),
                    text = if (placeholder != null) placeholder else "",
                    color = if (!errorText.isNullOrEmpty() && isEnabled) AppTheme.colorsLocal.current.border.error else AppTheme.colorsLocal.current.text.secondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typographyLocal.current.h200Regular,
                )

                Box {
                    BasicTextField(
                        value = text,
                        onValueChange = onTextChange,
                        modifier = Modifier
                            .testTag("TextInputView.field")
                            .fillMaxWidth()
                            .onFocusChanged {
                                // This flag feeds the placeholder, icon and divider state.
                                focusState.value = it.isFocused
                                onDone(it.isFocused)
                            }
                            .onFocusEvent {
                                // Scroll the field into view once it gains focus
                                if (it.isFocused) {
                                    // A new coroutine is launched on each focus gain.
                                    coroutineScope.launch { requester.bringIntoView() }
                                }
                            }
                            .padding(vertical = AppTheme.dimensLocal.current.xs),
                        enabled = isEnable,
                        readOnly = false,
                        singleLine = singleLine,
                        maxLines = maxLines,
                        textStyle = AppTheme.typographyLocal.current.bodyMedium.copy(
                            color = if (isEnabled) AppTheme.colorsLocal.current.text.primary else AppTheme.colorsLocal.current.text.secondary
                        ),
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        visualTransformation = visualTransformation,
                        cursorBrush = SolidColor(AppTheme.colorsLocal.current.accent.primary)
                    )

                    // Drawn in the same `Box` after the field, so it sits over the input area.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = placeholderValues,
                        enter = fadeIn(animationSpec = spring(stiffness = 1500f)),
                        exit = fadeOut(animationSpec = spring(stiffness = 1500f)),
                    ) {
                        // The placeholder is shown only in the primary state; otherwise the label
                        // is shown, or empty text when the label is null.
                        Text(
                            text = if (placeholderPrimaryState) placeholder.orEmpty() else label.orEmpty(),
                            color = AppTheme.colorsLocal.current.text.secondary,
                            style = AppTheme.typographyLocal.current.bodyMedium,
                        )
                    }
                }
            }

            // The slot keeps its size when the icon is hidden, so the field width does not change.
            Box(
                modifier = Modifier
                    .padding(start = AppTheme.dimensLocal.current.s, bottom = AppTheme.dimensLocal.current.xs)
                    .size(AppTheme.dimensLocal.current.m)
            ) {
                if (isEnabled) {
                    // Without its own visibility rule the icon shows while the focused field has text
                    val isIconVisible = prefix?.isVisible?.invoke() ?: (text.isNotEmpty() && focusState.value)
                    // A provided `isVisible` overrides the default rule entirely, even when it
                    // returns false with text present.
                    if (isIconVisible) {
                        AppBarScaffold(AppBarStyle.Colored) {
                            // The content receives `onTextChange`, so it can push a new value to
                            // the caller the same way typing does.
                            prefix?.content?.invoke(isEnabled, onTextChange)
                        }
                    }
                }
            }

        }

        // The fixed 2dp box keeps overall height constant while the line switches between 1dp and
        // 2dp.
        Box(modifier = Modifier.height(2.dp), contentAlignment = Alignment.Center) {
            // Order matters: disabled beats error, and error beats focus. A focused field with an
            // error shows the error color.
            val dividerColor = when {
                !isEnabled -> AppTheme.colorsLocal.current.border.divider
                !errorText.isNullOrEmpty() -> AppTheme.colorsLocal.current.border.error
                focusState.value -> AppTheme.colorsLocal.current.accent.primary
                else -> AppTheme.colorsLocal.current.border.divider
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (focusState.value) 2.dp else 1.dp)
                    .background(color = dividerColor, shape = RectangleShape)
            )
        }

        // Support text always goes below the divider.
        SupportText(errorText, helperText, isEnabled)
    }
}
