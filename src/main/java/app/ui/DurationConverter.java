package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class DurationConverter {
   public static Duration minDurationBetweenContentChanges(AccessibilityNodeInfo info) {
      // The platform value is already a java.time.Duration.
      return info.getMinDurationBetweenContentChanges();
   }
}
