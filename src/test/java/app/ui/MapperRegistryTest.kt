/*
 * Tests a MapperRegistry built from five mappings. It covers lookup by source and target class,
 * decoding a Decimal price, the errors for a missing pair and for a duplicate mapping, and an
 * order response whose mapping needs the order and status mappings from the same registry. The
 * convert helper finds the mapping for the input's runtime class and the wanted target, then runs
 * it with an empty parameter list.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.data.chart.mappings.chartAggregationPeriodEnumMapping
import com.fenvetro.aurora.mobile.common.data.orders.mapping.orderListMapping
import com.fenvetro.aurora.mobile.common.data.orders.mapping.orderMapping
import com.fenvetro.aurora.mobile.common.data.orders.mapping.orderStatusMapping
import com.fenvetro.aurora.mobile.common.data.quote.mapping.quoteMapping
import com.fenvetro.aurora.mobile.model.chart.Period
import com.fenvetro.aurora.mobile.model.order.Order
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.pipestone.api.util.ListTO
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MapperRegistryTest {
    private val registry = MapperRegistry(
        listOf(quoteMapping(), chartAggregationPeriodEnumMapping(), orderListMapping(), orderMapping(), orderStatusMapping())
    )

    /**
     * Uses from::class, the runtime class of the value, as the source key and passes no extra
     * parameters to the mapping.
     */
    private fun convert(from: Any, kTo: kotlin.reflect.KClass<*>): Any =
        registry.find(registry.mappings, from::class, kTo).convert(registry.MappingParams(emptyList<Any>()), from)

    @Test
    fun findsConverterBySourceAndTargetAndDecodesPrices() {
        assertEquals(ChartAggregationPeriodEnum.HOUR4, convert(Period.HOUR4, ChartAggregationPeriodEnum::class))
        // Only the bid is set: Decimal.compose(12345L, 2) must decode to 123.45, and the unset ask
        // must come out as NaN.
        val quote = convert(QuoteTO().apply { setBidPrice(Decimal.compose(12345L, 2)) }, Quote::class) as Quote
        assertEquals(BigDecimal("123.45"), quote.bid.valueOrNull)
        assertTrue(quote.ask.isNaN)
        // No mapping goes from Period to Quote, so find throws IllegalStateException, and
        // registering quoteMapping a second time is refused with IllegalArgumentException.
        assertThrows(IllegalStateException::class.java) { convert(Period.DAY, Quote::class) }
        assertThrows(IllegalArgumentException::class.java) { registry.addMapping(quoteMapping()) }
    }

    @Test
    fun nestedConversionsGoBackThroughTheRegistry() {
        // The empty description must map to null and the account key's id 5001 to accountId, as
        // the expected Order below shows.
        val to = OrderTO().apply { setOrderId("7"); setDescription(""); setAccountKey(AccountKeyTO(5001L, "D-5001")); setStatus(OrderStatusEnum.WORKING); setFinal(false) }
        // The order list mapping reaches the order and status mappings through the registry, which
        // is why all three are registered.
        val orders = convert(OrderResponseTO(ListTO(listOf(to))), List::class)
        assertEquals(listOf(Order("7", null, false, Order.Status.WORKING, accountId = 5001L)), orders)
    }
}
