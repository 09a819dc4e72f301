/*
 * Composable content for an AnimatedVisibility scope that draws the favorites_label string as a
 * single Text. The text is end-aligned, in the favorites_text color and the theme's caption style.
 * The Object-typed invoke unboxes its arguments and forwards them to the typed invoke, which reads
 * the resources through the composer and returns nothing. The bridge then returns Unit to satisfy
 * Function3.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesButtonLambda1 implements Function3 {

    public static final FavoritesButtonLambda1 INSTANCE = new FavoritesButtonLambda1();

    @Override
    public Object invoke(Object animatedVisibilityScope, Object composer, Object num) {
        // The third argument must be a Number; its int value is the changed-flags mask, handed on
        // unchanged.
        invoke((AnimatedVisibilityScope) animatedVisibilityScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        Modifier modifier;
        TextAlign textAlignBox_impl;
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1223319496, i, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ComposableSingletons$FavoritesButtonKt.lambda-1.<anonymous> (FavoritesButton.kt:36)");
        }
        int i2 = R.string.favorites_label;
        String strStringResource = StringResources_androidKt.stringResource(i2, composer, 0);
        TextStyle caption = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getCaption();
        long jColorResource = ColorResources_androidKt.colorResource(R.color.favorites_text, composer, 0);
        // Modifier.Companion is the empty modifier, so the text gets no extra size, padding or
        // behavior.
        modifier = Modifier.Companion;
        // TextAlign is a value class; box_impl wraps the raw End value into the object form that
        // this Text overload takes.
        int i3 = TextAlign.Companion.getEnd_e0LSkKk();
        textAlignBox_impl = TextAlign.box_impl(i3);
        TextKt.Text__4IGK_g(strStringResource, modifier, jColorResource, 0L, null, null, null, 0L, null, textAlignBox_impl, 0L, 0, false, 0, 0, null, caption, composer, 48, 0, 65016);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
