// A stand-in for the SDK's notice flow (not in the tree): a MutableSharedFlow of notices.
package flow

typealias EffectFlow = kotlinx.coroutines.flow.MutableSharedFlow<ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest>

typealias EventFlow = kotlinx.coroutines.flow.MutableSharedFlow<ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest>
