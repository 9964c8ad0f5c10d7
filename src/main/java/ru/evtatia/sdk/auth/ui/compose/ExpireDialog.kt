/*
 * Shows an AlertDialog whose title and action label are fixed string resources and whose message
 * ResourceMapper.resetProcessDialog picks for the given ProcessType. Both click callbacks are
 * handed straight to AlertDialog, so the caller decides what confirming and dismissing do.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.dialogs.AlertDialog

@Composable
@Suppress("ktlint")
fun ExpireDialog(
    resourceMapper: ResourceMapper,
    processType: ProcessType,
    onPositiveClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    AlertDialog(
        title = stringResource(id = R.string.auth_reset_process_dialog_title),
        message = resourceMapper.resetProcessDialog(processType),
        actionTitle = stringResource(id = R.string.auth_reset_process_dialog_action),
        onPositiveClick = onPositiveClick,
        onDismissRequest = onDismissRequest
    )
}
