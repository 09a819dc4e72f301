package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.ExpandableListState

/** A list's card states, kept for as long as the calling composable stays in composition. */
@Composable
fun rememberExpandableListState(): ExpandableListState = remember { ExpandableListState() }

/** The modifier of a card that fills a row of a list. */
fun Modifier.itemModifier(): Modifier = fillMaxWidth()

/** Modifiers that only an item of a lazy list can have. */
object LazyModifiers {
    /** [modifier] that animates the item when it appears, moves or goes. */
    fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}

/** [modifier] that animates a lazy list's item when it appears, moves or goes. */
fun LazyItemScope.animatedItemModifier(modifier: Modifier): Modifier = LazyModifiers.animateItem(this, modifier)
