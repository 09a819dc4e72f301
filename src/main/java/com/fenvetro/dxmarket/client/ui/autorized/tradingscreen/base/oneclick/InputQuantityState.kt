/*
 * Holds the state of a quantity input field and lets it cross a Parcel. The secondary constructor
 * reads the fields back in the exact order writeToParcel writes them.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType

data class InputQuantityState(
    val defaultValueHint: String = "",
    val errorState: Boolean = false,
    val quantity: String = "",
    val inputType: Int = InputType.TYPE_CLASS_NUMBER,
    val quantityHint: String = ""
) : Parcelable {

    /**
     * Reads must stay in write order. A null read of either of the first two strings throws at the
     * !!, while a null quantityHint becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultValueHint)
        // The flag is written as 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte((if (errorState) 1 else 0).toByte())
        parcel.writeString(quantity)
        parcel.writeInt(inputType)
        parcel.writeString(quantityHint)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InputQuantityState> {
        override fun createFromParcel(parcel: Parcel): InputQuantityState = InputQuantityState(parcel)

        override fun newArray(size: Int): Array<InputQuantityState?> = arrayOfNulls(size)
    }
}
