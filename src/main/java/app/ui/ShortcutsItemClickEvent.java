package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType;

public final class ShortcutsItemClickEvent extends NamedParamsEvent {

    /**
     * Each text and type parameter is checked for null before the event is built. The ordinal is
     * sent boxed as an Integer.
     */
    public ShortcutsItemClickEvent(final String name, final String url, final AnalyticsAppUrlType type, final int ordinal) {
        super(
            "shortcuts_item_click",
            PairUtils.pairOf("name", requireParam(name, "name")),
            PairUtils.pairOf("url", requireParam(url, "url")),
            PairUtils.pairOf("type", EnumMapper.INSTANCE.map(requireParam(type, "type"))),
            PairUtils.pairOf("ordinal", Integer.valueOf(ordinal))
        );
    }

    /**
     * Returns its argument so the check can sit inline in the super call.
     */
    private static <T> T requireParam(final T value, final String name) {
        ArgChecks.checkNotNull(value, name);

        return value;
    }
}
