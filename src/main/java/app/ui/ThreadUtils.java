/*
 * Thread helpers that read the current thread's description, capture the main looper's thread id,
 * and compare the current thread against that id.
 */
package app.ui;

import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThreadUtils {
   public static final String currentThreadName() {
      // Thread.toString describes more than the name; it also includes details such as priority
      // and group.
      String name = Thread.currentThread().toString();
      Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
      return name;
   }

   public static final ThreadId getMainThreadId() {
      ThreadId mainThreadId;
      try {
         mainThreadId = new ThreadId(Looper.getMainLooper().getThread().getId());
      } catch (Throwable error) {
         StringBuilder message = new StringBuilder("Unable to determine Main thread id: ");
         message.append(error.getMessage());
         Logs.warn(message.toString());
         mainThreadId = null;
      }

      return mainThreadId;
   }

   public static final boolean isMainThread(ThreadId mainThreadId) {
      Intrinsics.checkNotNullParameter(mainThreadId, "mainThreadId");
      boolean isMain;
      // Matches on thread id only; a null mainThreadId is rejected by the parameter check above.
      if (mainThreadId.getId() == Thread.currentThread().getId()) {
         isMain = true;
      } else {
         isMain = false;
      }

      return isMain;
   }
}
