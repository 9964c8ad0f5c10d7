/*
 * Holds the product type, the current state and the help callback. Its invoke composable decides
 * on each composition whether to emit the help item into the top bar row.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ui.compose.TopBarHelpItem

// Top bar action slot: shows the help item for content states, except for the WEBBANKIR product
internal class TopBarHelpSlot(
    private val productType: Config.ProductType,
    private val state: PhoneConfirmUiState,
    private val onHelpClick: () -> Unit
) {
    @Composable
    fun invoke(scope: RowScope) {
        if (productType != Config.ProductType.WEBBANKIR) {
            when (state) {
                is PhoneConfirmUiState.Content -> {
                    // The second argument is true only when no request is in progress; for
                    // example, isProgress = true passes false.
                    TopBarHelpItem(
                        onHelpClick,
                        !state.isProgress
                    )
                }

                else -> Unit
            }
        }
    }
}
