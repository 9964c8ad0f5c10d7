/*
 * Rebuilds ParcelableCallback objects for Android's Parcelable mechanism.
 */
package checkout.spay

import android.os.Parcel
import android.os.Parcelable

/**
     * Creator for Parcelable
     */
    internal class ParcelableCallbackCreator : Parcelable.Creator<ParcelableCallback> {
        /**
         * Construct ParcelableCallback
         *
         * @param parcel ParcelableCallback serialized data
         */
        override fun createFromParcel(parcel: Parcel): ParcelableCallback {
            // The parcel is never read, so every result is a new default ParcelableCallback
            // whatever the parcel holds.
            return ParcelableCallback()
        }

        /**
         * Every slot of the returned array is null.
         */
        override fun newArray(size: Int): Array<ParcelableCallback?> {
            return arrayOfNulls(size)
        }
    }
