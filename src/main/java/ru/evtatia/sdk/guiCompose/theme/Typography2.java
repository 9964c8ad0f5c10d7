/*
 * Builds two things. One is the bundled Roboto family from four font resources at light, normal,
 * medium and bold weights, which AppTheme uses when no font family is given. The other is the
 * Typography that typographyLocal returns outside any ProvideTheme.
 */
package ru.evtatia.sdk.guiCompose.theme;

import java.util.Arrays;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import ru.evtatia.sdk.auth.R;

public abstract class Typography2 {

    public static final FontListFontFamily fontFamily;

    public static final Typography defaultTextStyle;

    static {
        Font[] fonts = {KitCompose.font(R.font.roboto_light, FontWeight.Companion.getLight()), KitCompose.font(R.font.roboto_regular, FontWeight.Companion.getNormal()),
                KitCompose.font(R.font.roboto_medium, FontWeight.Companion.getMedium()), KitCompose.font(R.font.roboto_bold, FontWeight.Companion.getBold())};
        fontFamily = new FontListFontFamily(Arrays.asList(fonts));
        defaultTextStyle = new Typography(null, 0L, 262143);
    }
}
