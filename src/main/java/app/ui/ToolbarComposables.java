/*
 * Holds four Compose lambda wrappers as static fields. composableLambdaInstance builds each one
 * from a singleton render lambda and the integer key that lambda also passes to traceEventStart.
 * Three of the four have getters.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ToolbarComposables {
    public static final ToolbarComposables INSTANCE = new ToolbarComposables();

    public static Function4 periodCaption = ComposableLambdaKt.composableLambdaInstance(153921624, false, PeriodCaptionLambda.INSTANCE);
    public static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(929321039, false, BackIconLambda.INSTANCE);
    public static Function2 filterIcon = ComposableLambdaKt.composableLambdaInstance(-21668708, false, FilterIconLambda.INSTANCE);
    /**
     * toolbarPreview has no getter, so callers read the static field directly. The fields are not
     * final, so reassigning one changes what its getter returns.
     */
    public static Function2 toolbarPreview = ComposableLambdaKt.composableLambdaInstance(807655622, false, ToolbarPreviewLambda.INSTANCE);

    public final Function2 getBackIcon() {
        return backIcon;
    }

    public final Function2 getFilterIcon() {
        return filterIcon;
    }

    public final Function4 getPeriodCaption() {
        return periodCaption;
    }
}
