// A stand-in for the UI kit's notice kind (the kit's own enum is not in the tree): which
// snackbar NoticeHost draws.
package ru.evtatia.sdk.guiCompose.views.notice

enum class LoadState {
    PROGRESS,
    ERROR,
    SUCCESS,
}
