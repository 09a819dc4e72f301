package shared

import app.ui.DecimalValue
import core.scale

/** A packed protocol decimal as a [DecimalValue]; see [scale]. */
fun Long.of(): DecimalValue = scale()
