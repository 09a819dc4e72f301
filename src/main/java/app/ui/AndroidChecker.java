/*
 * Detects once, at class load, whether android.os.Build can be loaded by name; any Throwable from
 * that lookup is caught and wrapped, and every later query returns the cached flag.
 */
package app.ui;

import kotlin.Result;

public abstract class AndroidChecker {
   public static final boolean isAndroid;

   static {
      Object result;
      try {
         Result.a companion = Result.r;
         result = Result.b(Class.forName("android.os.Build"));
      } catch (Throwable e) {
         Result.a companion = Result.r;
         result = Result.b(kotlin.c.a(e));
      }
      isAndroid = Result.h(result);
   }

   public static final boolean isAndroid() {
      return isAndroid;
   }
}
