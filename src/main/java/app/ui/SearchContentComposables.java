package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SearchContentComposables {
    public static final SearchContentComposables INSTANCE = new SearchContentComposables();
    /**
     * Built once when the class loads, so every caller gets the same lambda instance.
     */
    public static BinaryInvoker lambdaInstance = ComposableLambdaKt.composableLambdaInstance(260325003, false, SearchContentLambda.INSTANCE);

    public final BinaryInvoker getLambdaInstance() {
        return lambdaInstance;
    }
}
