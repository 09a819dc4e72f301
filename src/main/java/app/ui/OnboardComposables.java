/*
 * Holds a single composable lambda that wraps OnboardLambda.INSTANCE. It is created once at class
 * load, and getOnboardLambda returns it unchanged.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class OnboardComposables
{
	public static final OnboardComposables INSTANCE = new OnboardComposables();
	
	public static Function3 onboardLambda = ComposableLambdaKt.composableLambdaInstance(-23339756, false, OnboardLambda.INSTANCE);
	
	public final Function3 getOnboardLambda()
	{
		return onboardLambda;
	}
}
