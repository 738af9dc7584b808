/*
 * Carries a file's bytes and extension as a Parcelable so it can travel in a Bundle, as the update
 * navigation action does.
 */
package com.nornelin.loallout.data

import android.os.Parcel
import android.os.Parcelable

data class FileData(val Data: ByteArray?, val Ext: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createByteArray(),
        parcel.readString()
    ) {
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them, and reordering
     * either side breaks unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(Data)
        parcel.writeString(Ext)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileData> {
        override fun createFromParcel(parcel: Parcel): FileData {
            return FileData(parcel)
        }

        override fun newArray(size: Int): Array<FileData?> {
            return arrayOfNulls(size)
        }
    }
}
