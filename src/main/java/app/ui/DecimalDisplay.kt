package app.ui

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/** The decimal with grouping and all its scale's digits; a value that is not a number shows as "". */
fun ClientDecimal.toDisplayString(): String = DecimalExtensionsKt.toDisplayString(this)

/** The decimal without its sign. */
fun ClientDecimal.abs2(): ClientDecimal = DecimalExtensionsKt.abs(this)
