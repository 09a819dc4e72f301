package core

import app.ui.DecimalValue
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal

/** Reads a packed protocol decimal; NaN and the infinities give a NaN value. */
fun Long.scale(): DecimalValue =
    if (Decimal.isNaN(this) || Decimal.isInfinite(this)) DecimalValue(BigDecimal.ZERO, true)
    else DecimalValue(Decimal.toBigDecimal(this), false)
