package com.fenvetro.aurora.mobile.android.presentation.notification;

import app.ui.ActionConsumer;
import app.ui.Checks;
import app.ui.Flow2;

public interface NotificationChannel2 extends Notifier {
  Flow2 channel();

  /**
   * Static forwards from a channel to NotificationActions, so channel and notifier calls share one
   * build path and one set of argument checks.
   */
  abstract class ChannelDefaults {
        public static void errorFromCode(NotificationChannel2 channel, int i, Integer integer, Object obj) {
            NotificationActions.errorFromCode(channel, i, integer, obj);
        }

        public static void errorFromText(NotificationChannel2 channel, String description, String str, Object obj) {
            // Description is checked here and again in NotificationActions. The detail string and
            // the payload may be null.
            Checks.requireParam(description, "description");
            NotificationActions.errorFromText(channel, description, str, obj);
        }

        public static void errorFromThrowable(NotificationChannel2 channel, Throwable e) {
            // A null throwable fails here, before anything is handed to sendBuild.
            Checks.requireParam(e, "e");
            NotificationActions.errorFromThrowable(channel, e);
        }

        public static void infoFromCode(NotificationChannel2 channel, int i, Integer integer, Object obj) {
            NotificationActions.infoFromCode(channel, i, integer, obj);
        }

        public static void infoFromText(NotificationChannel2 channel, String description, String str, Object obj) {
            Checks.requireParam(description, "description");
            NotificationActions.infoFromText(channel, description, str, obj);
        }

        public static void dispatchBuild(NotificationChannel2 channel, ActionConsumer build) {
            Checks.requireParam(build, "build");
            NotificationActions.dispatchBuild(channel, build);
        }
  }
}
