// Other names the sign-in screens use for the UI kit's top bars (the kit's own forms are not in
// the tree): forwards to TitledTopBar, under each caller's parameter names. Given content, it
// lays the screen out in a Scaffold under that bar.
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.auth.R

@Composable
fun TitledTopBarWithDefaults(
    title: String = "",
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    navigationIcon: Painter? = null,
    startButtonIcon: Painter? = null,
    onBack: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    onLeadingIconPress: (() -> Unit)? = null,
    onStartButtonClick: (() -> Unit)? = null,
    actionTitle: String? = null,
    actions: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    backgroundColor: Color = Color.Unspecified,
    content: (@Composable (PaddingValues) -> Unit)? = null,
) {
    val bar = @Composable {
        TitledTopBar(
            title = title,
            icon = icon ?: navigationIcon ?: startButtonIcon ?: painterResource(R.drawable.ic_back_m),
            onNavigationClick = onBack ?: onBackClick ?: onNavigationClick ?: onLeadingIconPress ?: onStartButtonClick ?: {},
            actions = actions,
        )
    }
    if (content == null) {
        bar()
    } else {
        Scaffold(modifier = modifier, topBar = bar, snackbarHost = { snackbarHost() }, backgroundColor = backgroundColor, content = content)
    }
}

@Composable
fun TopBarWithDefaults(
    title: String = "",
    icon: Painter? = null,
    onClick: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    scrolled: Boolean = false,
) = TitledTopBarWithDefaults(title = title, icon = icon, onBack = onClick ?: onBack, actions = actions)

@Composable
fun TopBarDefault(
    title: String = "",
    onBackListener: () -> Unit,
    rightListener: @Composable () -> Unit = {},
) = TitledTopBarWithDefaults(title = title, onBack = onBackListener, actions = rightListener)
