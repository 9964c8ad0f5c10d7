/*
 * Two Dimens sets: AppTheme uses tablet above 600dp screen width, otherwise phone.
 */
package ru.evtatia.sdk.guiCompose.theme;

public abstract class DimensPresets {
    public static final Dimens phone = new Dimens(1048575);
    public static final Dimens tablet = new Dimens(1048511);
}
