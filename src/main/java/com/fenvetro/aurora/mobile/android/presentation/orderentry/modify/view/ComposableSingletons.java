/*
 * Holds one shared composable lambda wrapping FormHeaderLambda1. It is created once when the class
 * loads, under key -1881219461, and getLambda1 returns that same instance to every caller.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1881219461, false, FormHeaderLambda1.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
