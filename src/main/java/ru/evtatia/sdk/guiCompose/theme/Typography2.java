package ru.evtatia.sdk.guiCompose.theme;

import app.collections.ListUtils;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import ru.evtatia.sdk.auth.R;

public abstract class Typography2 {

    public static final FontListFontFamily fontFamily;

    public static final Typography defaultTextStyle;

    static {
        // These four resources are the whole family, and it is used whenever ProvideTheme gets no
        // fontFamily.
        Font[] fonts = {FontKt.a(R.font.roboto_light, FontWeight.f), FontKt.a(R.font.roboto_regular, FontWeight.g),
                FontKt.a(R.font.roboto_medium, FontWeight.h), FontKt.a(R.font.roboto_bold, FontWeight.i)};
        fontFamily = new FontListFontFamily(ListUtils.listOf(fonts));
        defaultTextStyle = new Typography(null, 0L, 262143);
    }
}
