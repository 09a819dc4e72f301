/*
 * Holds the two composable lambdas of the add-environment screen as static fields, built once when
 * the class loads. lambda1 draws the full-screen progress indicator, and lambda2 draws the screen
 * with a fixed data state.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: AddEnvironmentContent.kt */
public final class AddEnvironmentContentSingletons {
    public static final AddEnvironmentContentSingletons INSTANCE = new AddEnvironmentContentSingletons();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1608009918, false, AddEnvironmentLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1202987626, false, AddEnvironmentLambda2.INSTANCE);

    /**
     * Returns the progress lambda that addEnvironmentContent passes to screen.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }
}
