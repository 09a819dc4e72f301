/*
 * A composable body that draws nothing: it either skips its group or only opens and closes a trace
 * event. invoke adapts the generic Function3 call by casting its three arguments and returning
 * Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OnboardLambda
  implements Function3
{
  public static final OnboardLambda INSTANCE = new OnboardLambda();
  
  public final void render(Unit it, Composer composer, int i)
  {
    // When the changed flags masked with 0x11 equal 16 and the composer allows skipping, the whole
    // group is skipped.
    if (((i & 0x11) == 16) && (composer.getSkipping()))
    {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-23339756, i, -1, "com.fenvetro.aurora.mobile.android.navigation.graphs.ComposableSingletons$OnboardNavigationKt.lambda-1.<anonymous> (OnboardNavigation.kt:106)");
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }
  
  @Override
  public Object invoke(Object it, Object composer, Object changed)
  {
    render((Unit)it, (Composer)composer, ((Number)changed).intValue());
    return Unit.INSTANCE;
  }
}
