/*
 * Converts list display modes to text and back by ordinal. Reordering or inserting ListDisplayMode
 * constants therefore changes what strings already stored decode to.
 */
package com.fenvetro.aurora.mobile.android.repos

// Stores the display mode by its ordinal.
class PositionsDisplayModeConverter {
    /**
     * For example, the constant with ordinal 0 is written as "0".
     */
    fun serialize(value: PortfolioRepo.ListDisplayMode): String {
        return value.ordinal.toString()
    }

    fun deserialize(value: String): PortfolioRepo.ListDisplayMode {
        try {
            // Text that is not an integer, such as "x", throws NumberFormatException here, which
            // escapes the catch below unwrapped.
            val ordinal = value.toInt()
            // single throws NoSuchElementException when no constant has this ordinal, as with
            // "-1". Ordinals are unique, so two matches cannot occur.
            return PortfolioRepo.ListDisplayMode.values().single { it.ordinal == ordinal }
        } catch (e: NoSuchElementException) {
            throw IllegalArgumentException(
                "String '" + value +
                    "' can be converted to Int but there is no enum value with such ordinal in " +
                    PortfolioRepo.ListDisplayMode::class.simpleName,
                e
            )
        }
    }
}
