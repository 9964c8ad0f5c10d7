/*
 * Wraps a ColorScheme2 so it can travel in a Parcel, writing only its first and second colors
 * through ColorParcels.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import android.os.Parcelable
import colors.ColorParcels
import app.parcel.ParcelCreator
import ru.evtatia.sdk.guiCompose.theme.ColorScheme2

class Palette(
    val value: ColorScheme2
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Palette> = ParcelCreator(10) as Parcelable.Creator<Palette>
    }

    override fun describeContents(): Int = 0

    /**
     * The order matters: a reader must take first back before second.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ColorParcels.write(value.first, dest)
        ColorParcels.write(value.second, dest)
    }

}
