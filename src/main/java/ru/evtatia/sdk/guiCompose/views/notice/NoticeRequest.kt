package ru.evtatia.sdk.guiCompose.views.notice

/**
 * Represents a notification request with a specific state and message.
 *
 * @property action The state of the notification request.
 * @property message The message content to be displayed.
 */
class NoticeRequest(
    val action: LoadState,
    val message: String
) {

    /**
     * Shows the notification using the provided [NoticeService].
     *
     * @param noticeService The [NoticeService] used to display the notification.
     */
    fun showNotice(noticeService: NoticeService) {
        // The request holds no service of its own, so the same request can be shown through any
        // service.
        noticeService.show(action, message)
    }

    companion object {
        fun error(message: String) = NoticeRequest(LoadState.ERROR, message)
    }
}
