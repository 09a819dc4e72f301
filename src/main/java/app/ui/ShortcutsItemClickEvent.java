/*
 * Analytics event "shortcuts_item_click" that carries the name, url, mapped type and ordinal of a
 * clicked shortcut.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutsItemClickEvent extends NamedParamsEvent {

    /**
     * name, url and type must be non-null or requireParam throws. type is stored as the result of
     * EnumMapper.INSTANCE.map and ordinal as a boxed Integer.
     */
    public ShortcutsItemClickEvent(final String name, final String url, final AnalyticsAppUrlType type, final int ordinal) {
        super(
            "shortcuts_item_click",
            TuplesKt.to("name", requireParam(name, "name")),
            TuplesKt.to("url", requireParam(url, "url")),
            TuplesKt.to("type", EnumMapper.INSTANCE.map(requireParam(type, "type"))),
            TuplesKt.to("ordinal", Integer.valueOf(ordinal))
        );
    }

    private static <T> T requireParam(final T value, final String name) {
        Intrinsics.checkNotNull(value, name);

        return value;
    }
}
