// Another form in which the sign-in screens call the UI kit's alert dialog (the kit's own
// overloads are not in the tree): forwards to AlertDialog, under each caller's parameter names.
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    dialogTitle: String? = null,
    message: String? = null,
    dialogDescription: String? = null,
    actionTitle: String? = null,
    buttonText: String? = null,
    positiveButtonText: String? = null,
    positiveActionButtonTitle: String? = null,
    actionPositive: String? = null,
    confirmText: String? = null,
    negativeButtonText: String? = null,
    negativeActionButtonTitle: String? = null,
    actionNegative: String? = null,
    dismissText: String? = null,
    positiveAction: String? = null,
    negativeAction: String? = null,
    onPositive: (() -> Unit)? = null,
    onPositiveClick: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onButtonClicked: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    positiveActionFirst: Boolean = true,
    isCancelable: Boolean = true,
    cancelable: Boolean = true,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
) {
    val dismiss = onDismissRequest ?: onDismiss ?: onCancel ?: {}
    AlertDialog(
        modifier = modifier,
        title = title ?: dialogTitle,
        message = message ?: dialogDescription,
        positiveText = positiveAction ?: actionTitle ?: buttonText ?: positiveButtonText ?: positiveActionButtonTitle ?: actionPositive ?: confirmText,
        negativeText = negativeAction ?: negativeButtonText ?: negativeActionButtonTitle ?: actionNegative ?: dismissText,
        onPositiveClick = onPositive ?: onPositiveClick ?: onConfirm ?: onButtonClicked ?: {},
        onNegativeClick = onNegative ?: onCancel ?: {},
        onDismissRequest = { if (isCancelable && cancelable) dismiss() },
    )
}
