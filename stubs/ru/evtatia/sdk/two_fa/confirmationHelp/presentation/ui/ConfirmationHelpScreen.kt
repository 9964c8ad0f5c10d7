/*
 * Stand-in for the two-factor SDK's help screen file (not available): only the part its compiled
 * top-bar lambda calls.
 */
@file:JvmName("ConfirmationHelpScreenKt")

package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.topbar.TopBar

/**
 * The kit's [TopBar] with its default colours, under a JVM name Java can call (the kit function
 * takes Colors, so its own JVM name is mangled).
 */
@Composable
fun ConfirmationHelpTopBar(icon: Painter, onClose: () -> Unit, elevated: Boolean) =
    TopBar(icon = icon, onNavigationClick = onClose, elevated = elevated)
