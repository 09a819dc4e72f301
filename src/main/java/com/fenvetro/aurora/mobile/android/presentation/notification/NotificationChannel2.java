/*
 * Extends Notifier with a channel() flow and supplies static defaults for its notification calls.
 * Each default checks that its non-null argument (description, throwable or build lambda) is
 * present. It then forwards to the matching helper in Notifier.NotificationActions, passing the
 * channel itself as the notifier. A channel therefore reuses the builder-based error and info
 * logic rather than repeating it.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public interface NotificationChannel2 extends Notifier {
  Flow channel();

  abstract class ChannelDefaults {
        public static void errorFromCode(NotificationChannel2 channel, int i, Integer integer, Object obj) {
            NotificationActions.errorFromCode(channel, i, integer, obj);
        }

        public static void errorFromText(NotificationChannel2 channel, String description, String str, Object obj) {
            Intrinsics.checkNotNullParameter(description, "description");
            NotificationActions.errorFromText(channel, description, str, obj);
        }

        public static void errorFromThrowable(NotificationChannel2 channel, Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            NotificationActions.errorFromThrowable(channel, e);
        }

        public static void infoFromCode(NotificationChannel2 channel, int i, Integer integer, Object obj) {
            NotificationActions.infoFromCode(channel, i, integer, obj);
        }

        public static void infoFromText(NotificationChannel2 channel, String description, String str, Object obj) {
            Intrinsics.checkNotNullParameter(description, "description");
            NotificationActions.infoFromText(channel, description, str, obj);
        }

        /**
         * The error and info defaults end in helpers that go through sendBuild, but this one
         * reaches the helper that builds and posts the notification itself.
         */
        public static void dispatchBuild(NotificationChannel2 channel, Function1 build) {
            Intrinsics.checkNotNullParameter(build, "build");
            NotificationActions.dispatchBuild(channel, build);
        }
  }
}
