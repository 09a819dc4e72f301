/*
 * Tests the client decimal types. DecimalExtensionsKt maps wire Decimal values to DecimalNumber or
 * the special values NaN, PosInfinity and NegInfinity, and arithmetic carries those special values
 * through. Traced: compose(123450, 2) maps to 1234.50, displayed as "1,234.50", while NaN displays
 * as an empty string.
 */
package com.fenvetro.dxmarket.client.transport.base

import app.ui.DecimalExtensionsKt
import com.fenvetro.pipestone.common.api.Decimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class ClientDecimalTest {
    @Test
    fun wireDecimalsMapToClientDecimals() {
        val price = DecimalExtensionsKt.fromLong(Decimal.compose(123450L, 2))
        assertEquals(DecimalNumber(BigDecimal("1234.50")), price)
        assertEquals("1,234.50", DecimalExtensionsKt.toDisplayString(price))
        assertEquals(NaN, DecimalExtensionsKt.fromLong(Decimal.NaN))
        assertEquals(PosInfinity, DecimalExtensionsKt.fromLong(Decimal.POSITIVE_INFINITY))
        assertEquals(NegInfinity, DecimalExtensionsKt.fromLong(Decimal.NEGATIVE_INFINITY))
        assertEquals("", DecimalExtensionsKt.toDisplayString(NaN))
    }

    @Test
    fun arithmeticFollowsTheSpecialValues() {
        val five = DecimalNumber("5")
        val zero = DecimalNumber("0")
        // Division by zero gives an infinity with the dividend's sign, and 0 / 0 gives NaN.
        assertEquals(PosInfinity, five divide zero)
        assertEquals(NegInfinity, DecimalNumber("-5") divide zero)
        assertEquals(NaN, zero divide zero)
        assertEquals(PosInfinity, five subtract NegInfinity)
        assertEquals(NaN, five add NaN)
        assertEquals(DecimalNumber("7.5"), five add DecimalNumber("2.5"))
        assertEquals(-1, five.scaleTo(-1).sign())
        assertTrue(NaN < zero && PosInfinity < zero)
    }
}
