/*
 * Holds the state for a paged screen: a PagerState starting at page 0 and two ExpandableListState
 * objects, primary and secondary. All three are created once per holder and exposed through
 * getters.
 */
package app.ui;

import com.google.accompanist.pager.PagerState;

public final class ScreenPagerHolder {
    public final ExpandableListState primaryEvents = new ExpandableListState();
    public final ExpandableListState secondaryEvents = new ExpandableListState();
    public final PagerState pagerState = new PagerState(0);

    public final PagerState getPagerState() {
        return this.pagerState;
    }

    public final ExpandableListState getPrimaryEvents() {
        return this.primaryEvents;
    }

    public final ExpandableListState getSecondaryEvents() {
        return this.secondaryEvents;
    }
}
