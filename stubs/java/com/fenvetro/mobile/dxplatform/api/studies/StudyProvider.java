// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.studies;

public final class StudyProvider implements app.ui.FeedType {
    public static final StudyProvider INSTANCE = new StudyProvider();

    private StudyProvider() {
    }
}
