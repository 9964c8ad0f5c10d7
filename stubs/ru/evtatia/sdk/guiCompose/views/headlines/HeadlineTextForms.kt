// Another form in which the sign-in screens call the UI kit's headline text (the kit's own
// overload is not in the tree): the text first, a null modifier taking the default.
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HeadlineText(text: String, modifier: Modifier?) = HeadlineText(modifier = modifier ?: Modifier, text = text)

/** The headline with the kit's default colours and sizes, text first. */
@Composable
fun Headline(text: String, modifier: Modifier = Modifier) = HeadlineText(modifier = modifier, text = text)
