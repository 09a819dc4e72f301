package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public abstract class DurationConverter {
   public static Duration minDurationBetweenContentChanges(AccessibilityNodeInfo info) {
      // Bridges the platform value to j$.time.Duration through TimeConversions.
      return TimeConversions.convert(info.getMinDurationBetweenContentChanges());
   }
}
