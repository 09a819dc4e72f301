/*
 * Obtains the app scope by casting the given Context to AppContextHost and calling its
 * createAppScope. A Context of another type throws ClassCastException, and a null one fails the
 * parameter check.
 */
package app.ui;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AppScopeFactory {
   public final VendorContext createAppScope2(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      VendorContext application = ((AppContextHost)appContext).createAppScope();
      Intrinsics.checkNotNullExpressionValue(application, "createAppScope(...)");
      return application;
   }
}
