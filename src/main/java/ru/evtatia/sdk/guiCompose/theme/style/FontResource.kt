/*
 * Pairs a resource id with a weight as a Parcelable value compared field by field. It writes
 * exactly two ints, which form the per-element payload ComposeStyle places after the list size.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class FontResource(
    val resId: Int,
    val weight: Int
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FontResource> = ParcelCreator(9) as Parcelable.Creator<FontResource>
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontResource) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false

        return true
    }

    /**
     * Int.hashCode is the value itself, so resId 5 with weight 400 gives 31*5+400 = 555.
     */
    override fun hashCode(): Int {
        var result = resId.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun toString(): String {
        return "FontResource(resId=$resId, weight=$weight)"
    }

    /**
     * Fixed width and no marker, so a list reader can step through elements by count alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resId)
        dest.writeInt(weight)
    }
}
