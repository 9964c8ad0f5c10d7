// A stand-in for the UI kit's palette parcel code (not in the tree): writes and reads one
// YooColors as its text and background colours (packed longs, constructor order) and whether
// its theme variant is the dark one.
package colors

import android.os.Parcel
import ru.evtatia.sdk.guiCompose.theme.BackgroundColors
import ru.evtatia.sdk.guiCompose.theme.ThemeVariant
import ru.evtatia.sdk.guiCompose.theme.TypeColors
import ru.evtatia.sdk.guiCompose.theme.YooColors

object ColorParcels {

    @JvmStatic
    fun write(colors: YooColors, dest: Parcel) {
        val t = colors.type
        longArrayOf(t.primary, t.secondary, t.ghost, t.inverse, t.secondaryInverse, t.ghostInverse, t.success, t.alert, t.black, t.disable)
            .forEach(dest::writeLong)
        val b = colors.background
        longArrayOf(
            b.defaultColor, b.card, b.divider, b.border, b.ghost, b.tone, b.inverse, b.success, b.alert, b.ghostAlert,
            b.actionRipple, b.actionRippleInverse, b.white, b.black, b.cardInverse, b.iconBar
        ).forEach(dest::writeLong)
        dest.writeInt(if (colors.theme === ThemeVariant.DARK) 1 else 0)
    }

    @JvmStatic
    fun read(source: Parcel): YooColors {
        val t = LongArray(10) { source.readLong() }
        val b = LongArray(16) { source.readLong() }
        val type = TypeColors(t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9])
        val background = BackgroundColors(
            b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15]
        )
        val theme = if (source.readInt() == 1) ThemeVariant.DARK else ThemeVariant.LIGHT
        return YooColors.create(type, background, theme)
    }
}
