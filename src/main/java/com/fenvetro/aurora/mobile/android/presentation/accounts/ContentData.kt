/*
 * Renders the loaded accounts screen as a scrolling list of account cards, with an optional
 * currency picker drawn over the top of it. Card and picker events are turned into
 * AccountsViewModel.Input values and passed to onAction. A nested scroll connection on the
 * enclosing Box sees each list scroll delta first and moves the picker by that delta, kept between
 * 0 and -64dp. The list's scroll state sets the picker's elevation.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.accounts.view.AccountCard
import com.fenvetro.aurora.mobile.android.presentation.accounts.view.CurrencyPicker
import app.ui.isScrolled

@Composable
fun ContentData(
    data: AccountsViewModel.Data,
    onAction: (AccountsViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // Picker offset in pixels, remembered across recompositions; it stays between -64dp (converted
    // with the current density) and 0.
    var offsetPx by remember { mutableFloatStateOf(0.0f) }
    val density = LocalDensity.current
    // Slides the currency picker up by at most 64dp while the list scrolls, without consuming the scroll.
    val connection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Negative deltas push the picker up, and positive deltas bring it back. With a
            // density of 2 the bound is -128px: from -100, a delta of -40 gives -140, clamped to
            // -128; from -10, a delta of +30 gives 20, clamped to 0.
            offsetPx = (offsetPx + available.y)
                .coerceAtMost(0.0f)
                .coerceAtLeast(-density.run { 64.dp.toPx() })
            // The default implementation returns Offset.Zero, so nothing is consumed and the list
            // still scrolls by the full delta.
            return super.onPreScroll(available, source)
        }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(connection),
    ) {
        // The 56dp top padding reserves space above the first card for the area the picker covers
        // when it is not shifted.
        LazyColumn(
            state = state,
            contentPadding = PaddingValues(start = 16.dp, top = 56.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A card is shown as selected only when its index equals data.selectedIndex. If no
            // index matches, no card is marked.
            itemsIndexed(data.items) { index, account ->
                AccountCard(
                    account,
                    index == data.selectedIndex,
                    onClick = { onAction(AccountsViewModel.Input.SelectAccount(account)) },
                    onDetailsClick = { onAction(AccountsViewModel.Input.OpenAccount(account)) },
                )
            }
        }
        // Animates between 0dp and 6dp when state.isScrolled() changes, so the picker gains a
        // shadow over the cards once the list is scrolled.
        val pickerElevation by animateDpAsState(
            targetValue = if (state.isScrolled().value) 6.dp else 0.dp,
            label = "currency_picker_elevation",
        )
        // Declared after the list so the Box draws it on top of the cards. Accounts that are all
        // net-based show their metrics in their own currency.
        if (data.isChangeMetricsCurrencyEnabled) CurrencyPicker(
            currency = data.displayMetricsCurrency,
            currencies = data.availableDisplayMetricsCurrencies,
            onPickerOpen = { onAction(AccountsViewModel.Input.OpenCurrencyPicker) },
            onCurrencySelected = { onAction(AccountsViewModel.Input.SelectCurrency(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(x = 0, y = offsetPx.toInt()) },
            elevation = pickerElevation,
        )
    }
}
