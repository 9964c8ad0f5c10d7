/*
 * Builds the app theme from a ComposeStyle and hosts it in Android views. StyledTheme chooses the
 * dark flag, the color scheme and an optional font family from the style, and falls back to
 * defaults when the style or its parts are null. It wraps the content in a StatusBarEffect and
 * passes everything to AppTheme.ProvideTheme. It then registers a ComposeLambdaDispatcher to
 * restart with the same style, flags and content. createThemedView puts composed content into a
 * new ComposeView.
 */
package ru.evtatia.sdk.guiCompose.theme.utils;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import ru.evtatia.sdk.guiCompose.theme.KitCompose;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Iterator;

import ru.evtatia.sdk.auth.auxToken.presentation.ComposeLambdaDispatcher;
import ru.evtatia.sdk.guiCompose.theme.AppTheme;
import ru.evtatia.sdk.guiCompose.theme.ColorScheme2;
import ru.evtatia.sdk.guiCompose.theme.YooColors;
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle;
import ru.evtatia.sdk.guiCompose.theme.style.FontResource;
import ru.evtatia.sdk.guiCompose.theme.style.Palette;

public abstract class ThemeComposables {

    public static final void StyledTheme(final ComposeStyle style, final ComposableLambdaImpl content,
                                         Composer composerImpl, final int changed) {
        Composer composerImpl2 = composerImpl.startRestartGroup(-2034758363);
        // Bit 4 means the style instance changed and bit 2 means it did not; the caller's flags
        // are OR-ed in.
        int dirty = (composerImpl2.changedInstance(style) ? 4 : 2) | changed;
        int contentFlags = changed & 48;
        // The content is checked only when the caller left its bits (mask 48) empty; 32 means
        // changed and 16 means unchanged.
        int flags = dirty | (contentFlags == 0 ? (composerImpl2.changedInstance(content) ? 32 : 16) : 0);
        // Skipping needs exactly 18: for example, unchanged style (2) plus unchanged content (16),
        // with bit 1 clear.
        if ((flags & 19) != 18 || !composerImpl2.getSkipping()) {
            // A null style gives a light theme, the default scheme made from YooColors.LIGHT and
            // YooColors.DARK, and a null font family.
            boolean isDark = style != null && style.darkTheme;
            Palette palette = style != null ? style.palette : null;
            ColorScheme2 value = palette != null ? palette.value : null;
            if (value == null) {
                value = new ColorScheme2(YooColors.LIGHT, YooColors.DARK);
            }
            Iterable fontResources = style != null ? style.fontResources : null;
            FontListFontFamily family = null;
            if (fontResources != null) {
                Iterable iterable = fontResources;
                // The list's initial size is the collection's size, or 10 when the Iterable is not
                // a Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    FontResource fontResource = (FontResource) it.next();
                    // Each resource becomes one font from its resource id and numeric weight, kept
                    // in iteration order.
                    arrayList.add(KitCompose.font(fontResource.resId, new FontWeight(fontResource.weight)));
                }
                family = new FontListFontFamily(arrayList);
            }
            // The StatusBarEffect is wrapped with a fixed key, so the composer reuses the lambda
            // across recompositions.
            AppTheme.ProvideTheme(value, isDark, family, ComposableLambdaKt.rememberComposableLambda(-571496027, new StatusBarEffect(content, isDark), composerImpl2), composerImpl2, 3072, 0);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no dispatcher is registered.
        ScopeUpdateScope scope = composerImpl2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaDispatcher(style, changed, 8, content));
        }
    }

    public static final ComposeView createThemedView(Context context, ComposeStyle style, ComposableLambdaImpl content) {
        ComposeView composeView = new ComposeView(context);
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(new ComposableLambdaImpl(621506436, new ReducerDispatcher(0, style, content), true));
        return composeView;
    }
}
