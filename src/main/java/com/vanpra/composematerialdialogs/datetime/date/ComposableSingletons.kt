/*
 * Holds one shared composable lambda that draws an empty 40 dp square inside a lazy grid item.
 */
package com.vanpra.composematerialdialogs.datetime.date

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The singletons class for the date picker
 */
internal object ComposableSingletons {
    object DatePickerKt {
        /**
         * Kept as a val on an object, so every caller gets the same lambda instance instead of a
         * new one each time.
         */
        val boxItem: @Composable LazyGridItemScope.() -> Unit = { Box(Modifier.size(40.dp)) }
    }
}
