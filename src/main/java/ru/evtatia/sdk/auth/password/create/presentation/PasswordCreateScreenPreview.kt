/*
 * Renders PasswordCreateScreen in three Compose previews, each with an empty Content state
 * (hidden, blank password fields) and no email, varying the remote config, process type, product
 * type and theme palette. Each preview remembers its own effect flow of notices that nothing emits
 * into, so no notice is shown. All callbacks are remembered no-op lambdas; only onBack is named,
 * and the seven after it are passed by position, so their order must follow the parameter list of
 * PasswordCreateScreen.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import effects.createEffectFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.remoteConfigDefault
import ru.evtatia.sdk.auth.ui.compose.remoteConfigWebbankir
import ru.evtatia.sdk.auth.ui.compose.webbankirPalette
import ru.evtatia.sdk.guiCompose.theme.ProvideTheme
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

/**
 * The only preview using the default remote config, shown for password recovery.
 */
@Composable
@Preview
private fun PasswordCreateScreenDefaultPasswordRecoveryPreview() {
    // Remember keeps one flow instance across recompositions, so the screen collects from a stable
    // notices source.
    val effectFlow = remember { createEffectFlow<NoticeRequest>() }
    // Called without colors, so the theme's default palette applies.
    ProvideTheme {
        PasswordCreateScreen(
            state = PasswordCreateUiState.Content(
                isPasswordVisible = false,
                password = "",
                passwordAgain = "",
            ),
            notices = effectFlow,
            withEmail = false,
            remoteConfig = remoteConfigDefault,
            processType = ProcessType.PASSWORD_RECOVERY,
            productType = Config.ProductType.DEFAULT,
            onBack = remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
        )
    }
}

/**
 * Pairs the webbankir remote config with the DEFAULT product type and the default theme, for
 * registration.
 */
@Composable
@Preview
private fun PasswordCreateScreenDefaultPreview() {
    val effectFlow = remember { createEffectFlow<NoticeRequest>() }
    ProvideTheme {
        PasswordCreateScreen(
            state = PasswordCreateUiState.Content(
                isPasswordVisible = false,
                password = "",
                passwordAgain = "",
            ),
            notices = effectFlow,
            withEmail = false,
            remoteConfig = remoteConfigWebbankir,
            processType = ProcessType.REGISTRATION,
            productType = Config.ProductType.DEFAULT,
            onBack = remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
        )
    }
}

@Composable
@Preview
private fun PasswordCreateScreenWebbankirPreview() {
    val effectFlow = remember { createEffectFlow<NoticeRequest>() }
    // The only preview that supplies a palette, matching the WEBBANKIR product type and the
    // enrollment process below.
    ProvideTheme(colors = webbankirPalette) {
        PasswordCreateScreen(
            state = PasswordCreateUiState.Content(
                isPasswordVisible = false,
                password = "",
                passwordAgain = "",
            ),
            notices = effectFlow,
            withEmail = false,
            remoteConfig = remoteConfigWebbankir,
            processType = ProcessType.ENROLLMENT,
            productType = Config.ProductType.WEBBANKIR,
            onBack = remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
        )
    }
}
