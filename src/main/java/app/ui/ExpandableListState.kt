/*
 * Keeps the expanded flag of each list card in a map keyed by item, creating an entry the first
 * time a key is asked for. Per-card reads go through rememberState. The expand/collapse-all pair
 * either works on every card seen so far (isActive, perform) or only on a given list
 * (isSelectionEnabled, onSelectionChanged). Entries last as long as this object, so keys must stay
 * equal across recompositions.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * The expanded or collapsed state of each card of a list, kept by key outside the cards'
 * composition, so that a card keeps its state when it scrolls out of view and back.
 */
class ExpandableListState {
    /**
     * Keys are compared with equals and hashCode, so two equal items share one state.
     */
    private val states = mutableMapOf<Any, ExpandableState>()

    /** The state of the card of [key]; a card seen for the first time starts as [defaultExpanded]. */
    fun rememberState(key: Any, defaultExpanded: Boolean = false): ExpandableState =
        states.getOrPut(key) { ExpandableState(defaultExpanded) }

    /** The state of [item]'s card, collapsed at first. */
    fun stateFor(item: Any): ExpandableState = rememberState(item)

    /** Whether every card seen so far is expanded; the expand/collapse-all button shows it. */
    fun isActive(): Boolean = states.isNotEmpty() && states.values.all { it.isExpanded }

    /** The expand/collapse-all button: collapses every card when all are expanded, else expands them all. */
    fun perform() {
        // With three cards of which two are expanded, isActive is false, so all three get
        // expanded, and a second press collapses all three. With no cards, expand is true but
        // nothing changes.
        val expand = !isActive()
        states.values.forEach { it.isExpanded = expand }
    }

    /** The state of [item]'s card (the name the trade list calls). */
    fun stateOf(item: Any): ExpandableState = stateFor(item)

    /** Keeps a state for [item]'s card from the list's first composition, before the card is drawn. */
    @Composable
    fun RenderItem(item: Any) {
        // The returned state is dropped; the call only creates the entry.
        stateFor(item)
    }

    /** Whether [items] has cards and all of them are expanded. */
    fun isSelectionEnabled(items: List<Any>): Boolean = items.isNotEmpty() && items.all { stateFor(it).isExpanded }

    /** The expand/collapse-all button of [items]: collapses them all when all are expanded, else expands them all. */
    fun onSelectionChanged(items: List<Any>) {
        // isSelectionEnabled stops at the first collapsed card, but the loop below then creates
        // every missing entry before setting it; an empty list changes nothing.
        val expand = !isSelectionEnabled(items)
        items.forEach { stateFor(it).isExpanded = expand }
    }
}
