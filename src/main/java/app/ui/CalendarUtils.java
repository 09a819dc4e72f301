/*
 * Returns a Calendar for the current moment in the default time zone and locale.
 */
package app.ui;

import java.util.Calendar;

public abstract class CalendarUtils {

  public static Calendar now() {
    return Calendar.getInstance();
  }
}
