/*
 * Holds text either as a string resource id or as a literal CharSequence, and is Parcelable. isRes
 * records which form is used. getString resolves the text by handing a Context-backed resolver to
 * the IndexOrValue resolve method. Parceling writes the flag, the id and then the text, and the
 * creator reads them back in that same order.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils.containers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StringRes

data class StringContainer(
    val isRes: Boolean,
    @StringRes val resId: Int,
    val resObj: CharSequence?,
) : IndexOrValue<CharSequence>(isRes, resId, resObj), Parcelable {

    /**
     * Resource form, in which resObj stays null.
     */
    constructor(@StringRes resId: Int) : this(true, resId, null)

    /**
     * Literal form, in which resId is set to -1 because there is no resource.
     */
    constructor(resObj: CharSequence) : this(false, -1, resObj)

    fun getString(context: Context): CharSequence = resolve(ContextStringResolver(context))

    /**
     * Returns the same result as getString.
     */
    fun resolveText(context: Context): CharSequence = getString(context)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order (flag, id, text) must match the read order in createFromParcel, or the
        // fields come back shifted.
        dest.writeInt(if (isRes) 1 else 0)
        dest.writeInt(resId)
        TextUtils.writeToParcel(resObj, dest, flags)
    }

    override fun toString(): String {
        return "StringContainer(" +
                "isRes=$isRes, resId=$resId, resObj=$resObj" +
                ")"
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<StringContainer> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<StringContainer> {
        /**
         * Kotlin evaluates the arguments left to right, so the first readInt gives the flag and
         * the second gives the id.
         */
        override fun createFromParcel(parcel: Parcel): StringContainer = StringContainer(
            parcel.readInt() != 0,
            parcel.readInt(),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<StringContainer?> = arrayOfNulls(size)
    }

    private class ContextStringResolver(
        private val context: Context
    ) : IndexOrValue.Getter<CharSequence> {

        override fun getByIndex(resId: Int): CharSequence {
            return context.getString(resId)
        }

        /**
         * Null literal text resolves to an empty string, not null.
         */
        override fun getByValue(resObj: CharSequence?): CharSequence = resObj ?: ""
    }
}
