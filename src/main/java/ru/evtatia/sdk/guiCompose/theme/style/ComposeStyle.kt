/*
 * Holds a theme choice (a dark flag, an optional palette and an optional font list) as a
 * Parcelable value with field-by-field equality. writeToParcel flattens it into a fixed order: the
 * flag, then a presence marker and payload for each nullable field. Anything reading it back must
 * follow that same order.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class ComposeStyle(
    val darkTheme: Boolean,
    val palette: Palette?,
    val fontResources: List<FontResource>?
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ComposeStyle> = ParcelCreator(8) as Parcelable.Creator<ComposeStyle>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStyle) return false

        if (darkTheme != other.darkTheme) return false
        if (palette != other.palette) return false
        // Lists compare element by element through FontResource.equals, so the same fonts in a
        // different order make the styles unequal.
        if (fontResources != other.fontResources) return false

        return true
    }

    override fun hashCode(): Int {
        var result = darkTheme.hashCode()
        result = 31 * result + (palette?.hashCode() ?: 0)
        result = 31 * result + (fontResources?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComposeStyle(darkTheme=$darkTheme, palette=$palette, fontResources=$fontResources)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean goes out as an int: 1 for dark, 0 for light.
        dest.writeInt(if (darkTheme) 1 else 0)
        if (palette != null) {
            dest.writeInt(1)
            palette.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // An empty list still writes marker 1 and size 0, which keeps it distinct from null; two
        // fonts write 1, 2, then resId and weight for each.
        if (fontResources != null) {
            dest.writeInt(1)
            // Size followed by the elements, without per-element presence markers
            dest.writeInt(fontResources.size)
            for (fontResource in fontResources) {
                fontResource.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }
}
