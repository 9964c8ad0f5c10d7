// A stand-in for the SDK's notice factory (not in the tree): the UI kit's notices.
package notices

import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

object NoticeFactory {
    fun error(message: String) = NoticeRequest.error(message)
}
