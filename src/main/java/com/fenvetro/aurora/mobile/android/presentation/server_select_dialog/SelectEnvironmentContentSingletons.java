/*
 * Keeps the two composable lambdas of the select-environment screen in static fields, built once
 * at class load. lambda1 shows a full-screen progress indicator, and lambda2 draws the screen with
 * a fixed ServerSelectViewModel data state.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: SelectEnvironmentContent.kt */
public final class SelectEnvironmentContentSingletons {
    public static final SelectEnvironmentContentSingletons INSTANCE = new SelectEnvironmentContentSingletons();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-436983637, false, SelectEnvironmentLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-2075399514, false, SelectEnvironmentLambda2.INSTANCE);

    /**
     * Returns the progress lambda that selectEnvironmentContent hands to screen.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }
}
