package com.fenvetro.aurora.mobile.android.repos

import com.fenvetro.easyprefs.Converter

// Stores the list type by its ordinal.
class SelectedListTypeConverter : Converter<PortfolioRepo.ListType> {
    /**
     * Stored ordinals follow declaration order, so constants must not be reordered.
     */
    override fun serialize(value: PortfolioRepo.ListType): String {
        return value.ordinal.toString()
    }

    override fun deserialize(value: String): PortfolioRepo.ListType {
        try {
            val ordinal = value.toInt()
            // Ordinals are unique, so single throws only when nothing matches, such as "-1".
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
