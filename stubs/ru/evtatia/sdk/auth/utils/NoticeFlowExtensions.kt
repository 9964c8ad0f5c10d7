/*
 * The receiver forms in which the sign-in controllers call the notice helpers of
 * ComposeExtensions.kt (that file declares them with the flow as a parameter): forwards to them.
 */
package ru.evtatia.sdk.auth.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

internal suspend fun MutableSharedFlow<NoticeRequest>.noticeError(message: String) = noticeError(this, message)

internal suspend fun MutableSharedFlow<NoticeRequest>.handleFailure(
    failure: Failure,
    resourceMapper: ResourceMapper,
    showWaitConfirmationBottomSheet: (OffsetDateTime) -> Unit,
) = handleFailure(this, failure, resourceMapper, showWaitConfirmationBottomSheet)

internal suspend fun kotlinx.coroutines.channels.SendChannel<NoticeRequest>.noticeError(message: String) =
    send(NoticeRequest.error(message))
