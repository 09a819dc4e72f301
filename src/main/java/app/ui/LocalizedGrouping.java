/*
 * Groups a list by locale through LocaleGrouper.group, then turns each group into one
 * LocalizedGroup keyed by its LocaleTag. Title, description and code come from the group's first
 * item only, and results follow the map's entry-set order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocalizedGrouping {
    public static final List groupByLocale(List list, Locale locale) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Map grouped = LocaleGrouper.group(list, locale);
        ArrayList result = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            // Each group's list must hold at least one item, because get(0) is read three times.
            result.add(new LocalizedGroup((LocaleTag) entry.getKey(), ((GroupItem) ((List) entry.getValue()).get(0)).getTitle(), ((GroupItem) ((List) entry.getValue()).get(0)).getDescription(), ((GroupItem) ((List) entry.getValue()).get(0)).getCode()));
        }
        return result;
    }
}
