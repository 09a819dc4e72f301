/*
 * Formats each day's sessions with one DateTimeFormatter and keys them by DayOfWeek. It then walks
 * seven days from firstDay: a day joins the previous row when its session texts are equal, and
 * starts a new row otherwise. A row is closed exactly when its list is empty, which is also the
 * case for a day without an entry.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Turns an instrument's trading hours (sessions by day of the week, in milliseconds from midnight) into the rows of
 * the trading hours widget: runs of consecutive days with the same sessions, each with its sessions as text, or
 * marked closed when it has none.
 */
public final class TradingHoursMapper {
    private static final long DAY_MILLIS = 86_400_000L;

    private TradingHoursMapper() {
    }

    /**
     * The rows of a week starting on firstDay, times written for locale, in 24-hour form or not. Bit 1 of mask leaves
     * locale at the device's and bit 2 leaves firstDay at Monday.
     */
    public static List<AggregatedTradingHours> aggregate(List<DayTradingHoursTO> tradingHours, Locale locale,
            DayOfWeek firstDay, boolean is24Hour, int mask, Object marker) {
        if ((mask & 1) != 0) locale = Locale.getDefault();
        if ((mask & 2) != 0) firstDay = DayOfWeek.MONDAY;
        // With is24Hour, 34_200_000 ms reads 09:30; otherwise it reads 9:30 followed by the
        // locale's AM/PM marker.
        DateTimeFormatter format = DateTimeFormatter.ofPattern(is24Hour ? "HH:mm" : "h:mm a", locale);
        Map<DayOfWeek, List<String>> sessions = new HashMap<>();
        for (DayTradingHoursTO day : tradingHours) {
            List<String> texts = new ArrayList<>();
            for (TimeRangeTO range : day.getTimeRanges()) {
                texts.add(time(range.getStart(), format, is24Hour) + " – " + time(range.getEnd(), format, is24Hour));
            }
            // A later entry for the same day replaces an earlier one; DayOfWeek.of throws for a
            // number outside 1 to 7.
            sessions.put(DayOfWeek.of(day.getDayOfWeek()), texts);
        }
        List<AggregatedTradingHours> rows = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // plus wraps, so from SUNDAY the days run Sunday to Saturday, and only neighbours in
            // that order merge. Example: weekdays 09:00 – 17:00 with no weekend entries, from
            // MONDAY, give two rows: Monday–Friday open and Saturday–Sunday closed.
            DayOfWeek day = firstDay.plus(i);
            List<String> texts = sessions.getOrDefault(day, Collections.emptyList());
            AggregatedTradingHours last = rows.isEmpty() ? null : rows.get(rows.size() - 1);
            // List.equals is order-sensitive, so the same sessions listed in another order start a
            // new row.
            if (last != null && last.getValue().equals(texts)) {
                rows.set(rows.size() - 1, new AggregatedTradingHours(
                        new DayOfWeekRange(last.getDayOfWeekRange().getFirst(), day), texts, texts.isEmpty()));
            } else {
                rows.add(new AggregatedTradingHours(new DayOfWeekRange(day, day), texts, texts.isEmpty()));
            }
        }
        return rows;
    }

    /** The end of a day reads 24:00 in the 24-hour form and midnight otherwise. */
    private static String time(long millisOfDay, DateTimeFormatter format, boolean is24Hour) {
        if (millisOfDay >= DAY_MILLIS && is24Hour) return "24:00";
        // Outside the 24-hour case, the modulo turns 86_400_000 into 0, which formats as 12:00 AM
        // in an English locale.
        return LocalTime.ofNanoOfDay((millisOfDay % DAY_MILLIS) * 1_000_000L).format(format);
    }
}
