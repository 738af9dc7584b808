/*
 * A heart rate at a point in time that can be passed as a Parcelable or serialized. The parcel
 * holds the time as epoch milliseconds, so any precision finer than a millisecond is lost.
 */
package com.nornelin.loallout.data.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.time.Instant

data class HeartRatePoint(val heartRate : Int, val time : Instant) : Parcelable, Serializable {
    /**
     * Reads must follow the order writeToParcel uses: the int first, then the long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Instant.ofEpochMilli(parcel.readLong())
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(heartRate)
        parcel.writeLong(time.toEpochMilli())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild points from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HeartRatePoint> {
        override fun createFromParcel(parcel: Parcel): HeartRatePoint {
            return HeartRatePoint(parcel)
        }

        override fun newArray(size: Int): Array<HeartRatePoint?> {
            return arrayOfNulls(size)
        }
    }
}
