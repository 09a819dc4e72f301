/*
 * Converts list types to text and back by ordinal. Reordering or inserting ListType constants
 * therefore changes what strings already stored decode to.
 */
package com.fenvetro.aurora.mobile.android.repos

// Stores the list type by its ordinal.
class SelectedListTypeConverter {
    fun serialize(value: PortfolioRepo.ListType): String {
        // For example, the constant with ordinal 2 is written as "2".
        return value.ordinal.toString()
    }

    fun deserialize(value: String): PortfolioRepo.ListType {
        try {
            // Text that is not an integer, such as "a", throws NumberFormatException here, which
            // the catch below does not wrap.
            val ordinal = value.toInt()
            // single throws NoSuchElementException when no constant has this ordinal, as with
            // "-1". Ordinals are unique, so two matches cannot occur.
            return PortfolioRepo.ListType.values().single { it.ordinal == ordinal }
        } catch (e: NoSuchElementException) {
            throw IllegalArgumentException(
                "String '" + value +
                    "' can be converted to Int but there is no enum value with such ordinal in " +
                    PortfolioRepo.ListType::class.simpleName,
                e
            )
        }
    }
}
