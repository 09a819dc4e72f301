/*
 * A start and end date pair that travels through a Parcel. Each LocalDate is written as a Java
 * serializable, start first, and cast back on read.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class HistoryPeriod(
        val startDate: LocalDate,
        val endDate: LocalDate
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<HistoryPeriod> {
        /**
         * Reads the start date and then the end date, matching the write order; each cast throws
         * if the parcel holds a null entry.
         */
        override fun createFromParcel(parcel: Parcel) = HistoryPeriod(
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate
        )
        override fun newArray(size: Int) = arrayOfNulls<HistoryPeriod>(size)
    }
}
