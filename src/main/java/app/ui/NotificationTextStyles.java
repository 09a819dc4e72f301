/*
 * Composable helper that builds notification text styles from the current MaterialTheme
 * typography, using subtitle2 for the first style and body2 for the second. The replace group it
 * starts must be ended before it returns. Trace events are emitted only while composition tracing
 * is in progress.
 */
package app.ui;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class NotificationTextStyles {
   public static final TextStyles notificationTextStyles(Composer $composer, int $changed) {
      $composer.startReplaceGroup(-1940150038);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1940150038, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.notification.view.notificationTextStyles (NotificationTextStyles.kt:12)");
      }

      TextStyles styles = new TextStyles(MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle2(), MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody2());
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return styles;
   }
}
