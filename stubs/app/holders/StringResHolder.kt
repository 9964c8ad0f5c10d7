// A stand-in for the SDK's notice message holder (not in the tree): the UI kit's NoticeRequest.
package app.holders

typealias StringResHolder = ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
