// Other names the sign-in and two-factor screens use for the UI kit's notices (the kit's own
// aliases are not in the tree): forwards to NoticeRequest, NoticeService and NoticeHost.
package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

typealias Notice = NoticeRequest

/** An error notice with [message]. */
fun NoticeRequest(message: String) = NoticeRequest.error(message)

fun b(message: String) = NoticeRequest.error(message)

fun NoticeRequest.Companion.success(message: String) = NoticeRequest(LoadState.SUCCESS, message)

fun NoticeRequest.show(noticeService: NoticeService) = showNotice(noticeService)

object NoticeHosts {
    @Composable
    operator fun invoke(hostState: SnackbarHostState, noticeService: NoticeService) =
        ru.evtatia.sdk.guiCompose.views.notice.NoticeHost(hostState, noticeService)

    @Composable
    fun NoticeHost(hostState: SnackbarHostState, noticeService: NoticeService) =
        ru.evtatia.sdk.guiCompose.views.notice.NoticeHost(hostState, noticeService)

    @Composable
    fun rememberNoticeService(hostState: SnackbarHostState) = ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService(hostState)
}

/** An error notice with [message]. */
fun Notice(message: String) = NoticeRequest.error(message)

typealias b = NoticeRequest

typealias NoticeState = NoticeService

@Composable
fun rememberNoticeHostState(hostState: SnackbarHostState) = rememberNoticeService(hostState)

@Composable
fun rememberNoticeDispatcher(hostState: SnackbarHostState) = rememberNoticeService(hostState)

@Composable
fun NoticeSnackbarHost(hostState: SnackbarHostState, noticeService: NoticeService) = NoticeHost(hostState, noticeService)

/** An error notice with the text of [resId]. */
fun NoticeRequest.Companion.fromResource(context: android.content.Context, resId: Int) = NoticeRequest.error(context.getString(resId))

@Composable
fun rememberNoticeState(hostState: SnackbarHostState) = rememberNoticeService(hostState)
