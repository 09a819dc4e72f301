package com.fenvetro.aurora.mobile.android.presentation.components

import androidx.compose.ui.unit.TextUnit

// Orders font sizes by their numeric value, ascending.
class SuggestedFontSizesStatusComparator : Comparator<TextUnit> {

    /**
     * Only the number is compared, so 12.sp and 12.em compare equal.
     */
    override fun compare(o1: TextUnit, o2: TextUnit): Int = compareValues(o1.value, o2.value)

}
