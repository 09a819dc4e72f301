/*
 * Chooses a flag constant once at class load: a fixed nonzero value on SDK 31 and later, and 0 on
 * older versions.
 */
package app.ui;

import android.os.Build;

public abstract class WindowFlags {
   public static final int overlayFlag;

   static {
      int flag;
      if (Build.VERSION.SDK_INT >= 31) {
         flag = 33554432;
      } else {
         flag = 0;
      }

      overlayFlag = flag;
   }
}
