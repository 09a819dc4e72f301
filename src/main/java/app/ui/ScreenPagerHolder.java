package app.ui;

import com.google.accompanist.pager.PagerState;

public final class ScreenPagerHolder {
    /**
     * One holder owns both event streams and a pager state starting at page 0.
     */
    public final EventStream primaryEvents = new EventStream();
    public final EventStream secondaryEvents = new EventStream();
    public final PagerState pagerState = new PagerState(0);

    public final PagerState getPagerState() {
        return this.pagerState;
    }

    public final EventStream getPrimaryEvents() {
        return this.primaryEvents;
    }

    public final EventStream getSecondaryEvents() {
        return this.secondaryEvents;
    }
}
