/*
 * Exposes a day of the week and a check of whether another rule matches this one.
 */
package app.ui;

import java.time.DayOfWeek;

public interface WeekdayRule {
    DayOfWeek dayOfWeek();

    boolean matches(WeekdayRule weekdayRule);
}
