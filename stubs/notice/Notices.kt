// A stand-in for the SDK's notice factory (not in the tree): the UI kit's error notice.
package notice

import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

fun errorNotice(message: String) = NoticeRequest.error(message)
