/*
 * Steps through a week of trading hours one day at a time, starting on Monday. The supplied list
 * is searched by day of week each time the current day changes. It therefore needs an entry for
 * every day that is reached, starting with Monday during construction, or IllegalStateException is
 * thrown. The wrapped flag becomes true once stepping passes Sunday, and nothing here resets it.
 */
package app.ui;

import java.time.DayOfWeek;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TradingScheduleNavigator {
    public DayTradingHours currentHours;
    public final List<DayTradingHours> hoursList;
    public boolean wrapped;
    public final List<DayOfWeek> weekDays;

    public TradingScheduleNavigator(List<DayTradingHours> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.hoursList = list;
        // findHoursFor reads only hoursList, so it can run before weekDays is set.
        this.currentHours = findHoursFor(DayOfWeek.MONDAY);
        this.weekDays = kotlin.collections.CollectionsKt.listOf(new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY});
    }

    public final DayTradingHours findHoursFor(DayOfWeek dayOfWeek) {
        Object next;
        Iterator it = this.hoursList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The first entry with a matching day wins, so later duplicates for that day are never
            // used.
            if (((DayTradingHours) next).dayOfWeek() == dayOfWeek) {
                break;
            }
        }
        DayTradingHours dayTradingHours = (DayTradingHours) next;
        if (dayTradingHours != null) {
            return dayTradingHours;
        }
        throw new IllegalStateException("DayTradingHoursData does not contains " + dayOfWeek);
    }

    public final DayTradingHours getCurrentHours() {
        return this.currentHours;
    }

    public final boolean isWrapped() {
        return this.wrapped;
    }

    public final void moveToNextDay() {
        // weekDays holds all seven days, so indexOf always finds the current day.
        int indexOf = this.weekDays.indexOf(getCurrentHours().dayOfWeek());
        // Index 6 is Sunday. For example, from Friday (index 4) the step moves to Saturday (index
        // 5), and from Sunday it goes to Monday.
        if (indexOf < 6) {
            this.currentHours = findHoursFor(this.weekDays.get(indexOf + 1));
        } else {
            // Moving past Sunday starts the week over.
            this.wrapped = true;
            this.currentHours = findHoursFor(this.weekDays.get(0));
        }
    }
}
