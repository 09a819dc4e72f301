/*
 * Static helpers that set content description or tooltip text on a SupportMenuItem and return
 * whatever the setter returns.
 */
package app.ui;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemTextHelper {
   public static MenuItem setContentDescription(SupportMenuItem item, CharSequence text) {
      return item.setContentDescription(text);
   }

   public static MenuItem setTooltipText(SupportMenuItem item, CharSequence text) {
      return item.setTooltipText(text);
   }
}
