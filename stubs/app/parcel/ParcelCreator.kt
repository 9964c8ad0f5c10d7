// A stand-in for the merged Parcelable.Creator of the UI kit's style classes (not in the tree):
// id 8 reads a ComposeStyle, 9 a FontResource, 10 a Palette, in the layout their writeToParcel
// writes.
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import colors.ColorParcels
import ru.evtatia.sdk.guiCompose.theme.ColorScheme2
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle
import ru.evtatia.sdk.guiCompose.theme.style.FontResource
import ru.evtatia.sdk.guiCompose.theme.style.Palette

class ParcelCreator(private val id: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (id) {
        8 -> {
            val darkTheme = source.readInt() != 0
            val palette = if (source.readInt() != 0) createFromPalette(source) else null
            val fonts = if (source.readInt() != 0) List(source.readInt()) { createFromFont(source) } else null
            ComposeStyle(darkTheme, palette, fonts)
        }
        9 -> createFromFont(source)
        else -> createFromPalette(source)
    }

    private fun createFromFont(source: Parcel) = FontResource(source.readInt(), source.readInt())

    private fun createFromPalette(source: Parcel) =
        Palette(ColorScheme2(ColorParcels.read(source), ColorParcels.read(source)))

    override fun newArray(size: Int): Array<Any?> = when (id) {
        8 -> arrayOfNulls<ComposeStyle>(size)
        9 -> arrayOfNulls<FontResource>(size)
        else -> arrayOfNulls<Palette>(size)
    } as Array<Any?>
}
