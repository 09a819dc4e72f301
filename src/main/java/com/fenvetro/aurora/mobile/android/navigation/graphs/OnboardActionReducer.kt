/*
 * Wraps an OnboardViewModel so that invoking it forwards each input to reduce.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

@JvmInline
internal value class OnboardActionReducer(val receiver: OnboardViewModel) {
    suspend operator fun invoke(input: OnboardViewModel.Input) = receiver.reduce(input)
}
