/*
 * Describes one executed trade from the history, with its prices, costs, commissions and settled
 * profit, and flattens it into a Parcel. writeToParcel and Creator.createFromParcel walk the
 * fields in one fixed sequence. Any change to one must be mirrored in the other, or every later
 * field is read from the wrong offset.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import java.util.ArrayList
import java.util.Date

data class TradeHistoryData(
        val dateTimeCreated: Date,
        val tradeId: Int,
        val accountId: Int,
        val orderChainId: Int,
        val symbol: String,
        val tradeCode: String,
        val tradeSide: TradeSideData,
        val positionEffect: PositionEffectData,
        val quantity: ClientDecimal,
        val fillPrice: ClientDecimal,
        val fullCost: ClientDecimal,
        val fullCostCurrency: CurrencyData,
        val commissions: List<CommissionData>,
        val settledPl: ClientDecimal,
        val settledPlPips: ClientDecimal,
        val instrument: InstrumentData,
        val size: ClientDecimal
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Date goes in as a serializable and comes back through a cast in the reader.
        dest.writeSerializable(dateTimeCreated)
        dest.writeInt(tradeId)
        dest.writeInt(accountId)
        dest.writeInt(orderChainId)
        dest.writeString(symbol)
        dest.writeString(tradeCode)
        // Enums are stored by name, and valueOf restores them on read, so renaming a constant
        // makes older parcels unreadable.
        dest.writeString(tradeSide.name)
        dest.writeString(positionEffect.name)
        dest.writeParcelable(quantity, flags)
        dest.writeParcelable(fillPrice, flags)
        dest.writeParcelable(fullCost, flags)
        // Unlike the decimals, the currency is written inline without a type tag, so the reader
        // calls CurrencyData.CREATOR directly.
        fullCostCurrency.writeToParcel(dest, flags)
        // The count is written first, then each commission inline, so the reader knows how many
        // blocks to consume; an empty list writes just 0.
        dest.writeInt(commissions.size)
        commissions.forEach { it.writeToParcel(dest, flags) }
        dest.writeParcelable(settledPl, flags)
        dest.writeParcelable(settledPlPips, flags)
        // The instrument sits between the pip value and size, and the reader keeps that same
        // position.
        dest.writeParcelable(instrument, flags)
        dest.writeParcelable(size, flags)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<TradeHistoryData> {
        /**
         * Reads in write order; each !! and cast throws if the parcel holds null where a value was
         * expected.
         */
        override fun createFromParcel(parcel: Parcel): TradeHistoryData {
            val dateTimeCreated = parcel.readSerializable() as Date
            val tradeId = parcel.readInt()
            val accountId = parcel.readInt()
            val orderChainId = parcel.readInt()
            val symbol = parcel.readString()!!
            val tradeCode = parcel.readString()!!
            // valueOf throws IllegalArgumentException when the stored name matches no constant.
            val tradeSide = TradeSideData.valueOf(parcel.readString()!!)
            val positionEffect = PositionEffectData.valueOf(parcel.readString()!!)
            val quantity = parcel.readParcelable<ClientDecimal>(TradeHistoryData::class.java.classLoader)!!
            val fillPrice = parcel.readParcelable<ClientDecimal>(TradeHistoryData::class.java.classLoader)!!
            val fullCost = parcel.readParcelable<ClientDecimal>(TradeHistoryData::class.java.classLoader)!!
            val fullCostCurrency = CurrencyData.CREATOR.createFromParcel(parcel)
            val commissionsSizeData = parcel.readInt()
            // Presized to the stored count; with 3 written, repeat runs three times and consumes
            // three CommissionData blocks before settledPl.
            val commissions = ArrayList<CommissionData>(commissionsSizeData)
            repeat(commissionsSizeData) {
                commissions.add(CommissionData.CREATOR.createFromParcel(parcel))
            }
            val settledPl = parcel.readParcelable<ClientDecimal>(TradeHistoryData::class.java.classLoader)!!
            val settledPlPips = parcel.readParcelable<ClientDecimal>(TradeHistoryData::class.java.classLoader)!!
            // Uses this class's loader to locate the InstrumentData class named in the parcel, as
            // the decimal reads do.
            val instrument = parcel.readParcelable<InstrumentData>(TradeHistoryData::class.java.classLoader)!!
            val size = parcel.readParcelable<ClientDecimal>(TradeHistoryData::class.java.classLoader)!!
            return TradeHistoryData(
                    dateTimeCreated,
                    tradeId,
                    accountId,
                    orderChainId,
                    symbol,
                    tradeCode,
                    tradeSide,
                    positionEffect,
                    quantity,
                    fillPrice,
                    fullCost,
                    fullCostCurrency,
                    commissions,
                    settledPl,
                    settledPlPips,
                    instrument,
                    size
            )
        }
        /**
         * Used by the framework to build typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<TradeHistoryData>(size)
    }
}
