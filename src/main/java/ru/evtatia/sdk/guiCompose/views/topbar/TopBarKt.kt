/*
 * Builds a themed top app bar with a navigation icon, title and trailing actions. Every public
 * entry point ends in BaseTopBar, which renders a Material TopAppBar and fills it through
 * TopAppBarLayout. TopBar with a composable title and TitledTopBar supply default icons and
 * colours taken from AppTheme composition locals. The String-title TopBar turns its text into a
 * Text slot.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.AppTheme

/**
 * Forwards every argument unchanged; the default colours read AppTheme locals, so they resolve
 * against whatever theme the caller composes under.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    icon: Painter = painterResource(id = R.drawable.ic_back_m),
    onNavigationClick: () -> Unit,
    title: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {},
    containerColor: Color = AppTheme.colorsLocal.current.theme.LIGHT,
    contentColor: Color = AppTheme.colorsLocal.current.theme.content.DARK,
    elevated: Boolean = false,
) = BaseTopBar(
    modifier = modifier,
    icon = icon,
    onNavigationClick = onNavigationClick,
    title = title,
    actions = actions,
    containerColor = containerColor,
    contentColor = contentColor,
    elevated = elevated
)

@Composable
fun BaseTopBar(
    modifier: Modifier,
    icon: Painter,
    onNavigationClick: () -> Unit,
    title: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    containerColor: Color,
    contentColor: Color,
    elevated: Boolean,
) {
    // The root carries the "TopBar.root" test tag, and elevation is the theme dimension only when
    // elevated is true, otherwise 0.dp.
    TopAppBar(
        modifier = modifier.testTag("TopBar.root"),
        backgroundColor = containerColor,
        contentColor = contentColor,
        elevation = if (elevated) AppTheme.dimensLocal.current.elevation else 0.dp,
        contentPadding = PaddingValues(horizontal = AppTheme.dimensLocal.current.horizontalPadding)
    ) {
        // The title and actions slots are wrapped in fresh lambdas, and the layout object is
        // invoked inside the TopAppBar content scope.
        with(
            TopAppBarLayout(
                containerColor = contentColor.value.toLong(),
                icon = icon,
                onNavigationClick = onNavigationClick,
                leadingContent = { title() },
                trailingContent = { actions() }
            )
        ) { invoke() }
    }
}

@Composable
fun TopBar(
    title: String,
    modifier: Modifier,
    icon: Painter,
    onNavigationClick: () -> Unit,
    actions: @Composable () -> Unit,
    containerColor: Color,
    contentColor: Color,
) {
    // This overload never elevates and has no defaults, so callers must pass every argument; the
    // title text is tinted with contentColor.
    BaseTopBar(
        modifier = modifier,
        icon = icon,
        onNavigationClick = onNavigationClick,
        title = { Text(text = title, color = contentColor) },
        actions = actions,
        containerColor = containerColor,
        contentColor = contentColor,
        elevated = false
    )
}

@Composable
fun TitledTopBar(
    title: String,
    modifier: Modifier = Modifier,
    icon: Painter = painterResource(R.drawable.ic_back_m),
    onNavigationClick: () -> Unit = {},
    actions: @Composable () -> Unit = {},
    containerColor: Color = AppTheme.colorsLocal.current.theme.LIGHT,
    contentColor: Color = AppTheme.colorsLocal.current.theme.content.DARK,
) {
    // Passing a String as title selects the String overload rather than the composable-slot
    // TopBar.
    TopBar(
        title = title,
        modifier = modifier,
        icon = icon,
        onNavigationClick = onNavigationClick,
        actions = actions,
        containerColor = containerColor,
        contentColor = contentColor
    )
}
