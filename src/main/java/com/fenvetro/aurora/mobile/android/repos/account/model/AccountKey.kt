/*
 * Pairs an account's numeric id with its code and parcels them as an int followed by a string,
 * which are read back in that order.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable

data class AccountKey(
    val id: Int,
    val code: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(code)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountKey> = object : Parcelable.Creator<AccountKey> {
            override fun createFromParcel(parcel: Parcel): AccountKey {
                val id = parcel.readInt()
                // A null string in the Parcel fails here with a NullPointerException rather than
                // producing a key with a null code.
                val code = parcel.readString()!!

                return AccountKey(id, code)
            }

            override fun newArray(size: Int): Array<AccountKey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
