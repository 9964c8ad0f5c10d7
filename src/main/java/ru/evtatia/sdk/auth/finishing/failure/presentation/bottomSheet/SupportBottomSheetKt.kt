/*
 * Shows a modal bottom sheet that offers support contact by email or by phone, and a preview that
 * opens and closes it. Each contact item first calls onDismiss and then its own open callback, so
 * the sheet is told to close before the email or phone action runs. The preview keeps an open flag
 * and a remembered sheet state, and its dismiss path hides the sheet before clearing the flag.
 */
@file:JvmName("SupportBottomSheetKt")

package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.utils.formatAndMaskNumber
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hide
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.headlines.Headline
import ru.evtatia.sdk.guiCompose.views.listItems.icon.showDefaultColorIconItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportBottomSheet(
    supportPhone:  String,
    sheetState:    SheetState,
    onOpenEmail:   () -> Unit,
    onOpenPhone:   () -> Unit,
    onDismiss:     () -> Unit,
) {
    // The caller owns sheetState and decides when this composable is shown; onDismiss here is the
    // same callback the items call.
    YmModalBottomSheet(sheetState, null, onDismiss) {

        // Заголовок
        Headline(
            stringResource(R.string.auth_yandex_acquire_registration_support).uppercase()
        )

        // Почта
        val email = stringResource(R.string.auth_contact_dialog_email)
        // onDismiss runs before onOpenEmail, so the sheet's dismissal is requested before the
        // email action starts.
        showDefaultColorIconItem(email, onClick = { onDismiss(); onOpenEmail() })

        // Телефон
        val phone = stringResource(R.string.auth_contact_dialog_phone, supportPhone.formatAndMaskNumber())
        // Only this last item gets bottom padding from the theme's bottomSpacing, which spaces the
        // list from the sheet's lower edge.
        showDefaultColorIconItem(
            text     = phone,
            modifier = Modifier.padding(bottom = AppTheme.dimensLocal.current.bottomSpacing),
            onClick  = { onDismiss(); onOpenPhone() }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun SupportBottomSheetPreview() {
    // This flag alone decides whether SupportBottomSheet is in composition; the button sets it to
    // true.
    var sheetOpen by remember { mutableStateOf(false) }

    // The sheet state and scope are remembered outside the if block, so they survive while the
    // sheet is added to and removed from composition.
    val sheetState     = rememberModalBottomSheetState()
    val scope          = rememberCoroutineScope()

    ThemeAccessors(darkTheme = false) {

        Scaffold { pv ->
            Box(
                Modifier.padding(pv)
                    .fillMaxSize()
                    .background(ThemeAccessors.backgroundColor, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                InverseButton(
                    "Показать шторку",
                    onClick = { sheetOpen = true }
                )
            }
        }

        if (sheetOpen) {
            SupportBottomSheet(
                supportPhone = "8-800-555-35-35",
                sheetState   = sheetState,
                onOpenEmail  = {},
                onOpenPhone  = {},
                onDismiss    = { sheetState.hide(scope) { sheetOpen = false } }
            )
        }
    }
}
