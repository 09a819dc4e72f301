/*
 * Converts the server's position objects into the older screens' data classes, passing arguments
 * by position, so their order must follow the constructors' declarations. AggregatedPositionMapper
 * reuses PositionMapper for each nested position. A missing take-profit or stop-loss order is
 * passed to fromLong as 0.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData2
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/** The older screens' position data from the server's positions (absent values become NaN). */
object PositionMapper {
    @JvmStatic
    fun toPositionData(to: PositionTO): PositionData2 = PositionData2(
        InstrumentMapper.toInstrumentData(to.instrument),
        DecimalExtensionsKt.fromLong(to.price),
        to.accountKey.id.toInt(),
        to.accountKey.accountCode,
        to.code,
        DecimalExtensionsKt.fromLong(to.quantity),
        DecimalExtensionsKt.fromLong(to.profit),
        to.time,
        to.createdTime,
        DecimalExtensionsKt.fromLong(to.takeProfit?.price ?: 0L),
        DecimalExtensionsKt.fromLong(to.stopLoss?.price ?: 0L),
    )
}

/** The older screens' net position data from the server's net positions, with their positions. */
object AggregatedPositionMapper {
    /**
     * Nested positions are converted one by one through PositionMapper.toPositionData, in list
     * order.
     */
    @JvmStatic
    fun toDomain(to: AggregatedPositionTO): AggregatedPositionData2 = AggregatedPositionData2(
        to.instrument.symbol,
        to.instrument.name,
        to.accountKey.id.toInt(),
        to.accountKey.accountCode,
        to.code,
        DecimalExtensionsKt.fromLong(to.quantity),
        DecimalExtensionsKt.fromLong(to.profit),
        to.positions.map(PositionMapper::toPositionData),
    )
}
