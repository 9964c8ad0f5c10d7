/*
 * A stand-in for the SDK's notice factory under its shrunk name (not in the tree): b builds an
 * error notice from a message.
 */
package A0

import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

object a_2 {
    fun b(message: String): NoticeRequest = NoticeRequest.error(message)
}
