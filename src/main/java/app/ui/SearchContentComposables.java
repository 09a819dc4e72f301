/*
 * Holds one composable lambda built once from SearchContentLambda under a fixed group key, shared
 * through a static field and its getter.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class SearchContentComposables {
    public static final SearchContentComposables INSTANCE = new SearchContentComposables();
    public static Function2 lambdaInstance = ComposableLambdaKt.composableLambdaInstance(260325003, false, SearchContentLambda.INSTANCE);

    public final Function2 getLambdaInstance() {
        return lambdaInstance;
    }
}
