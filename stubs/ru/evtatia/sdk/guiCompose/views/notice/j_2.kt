// Stand-in for the UI kit's snackbar holder, which can't be had: a is the host that shows snackbars.
package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.material.SnackbarHostState

@Suppress("ClassName")
class j_2(val a: SnackbarHostState)
