/*
 * Composable lambda body that draws the text "Clear focus" in the theme's secondary color inside a
 * row scope, such as a text button. The invoke bridge unboxes the generic arguments and calls
 * render.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearFocusLambda implements TriFunction {
    public static final ClearFocusLambda INSTANCE = new ClearFocusLambda();

    public final void render(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The body is skipped only when bit 0 is clear, bit 4 is set and the composer currently
        // allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(615896518, changed, -1, "com.fenvetro.aurora.mobile.android.preview.ComposableSingletons$ClearFocusButtonKt.lambda-1.<anonymous> (ClearFocusButton.kt:20)");
            }
            // The flag 6 marks the literal text as static, and the default mask 131066 leaves bits
            // 0 and 2 clear, so only the text and color are passed and every other argument takes
            // its default.
            TextKt.Text__4IGK_g("Clear focus", null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getSecondary_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
