/*
 * Adapts the model's reduce to a suspend function, so each input yields whatever reduce returns
 * for it.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

internal class OnActionReduce(private val receiver: LoginViewModel) : suspend (LoginViewModel.Input) -> Any? {
    override suspend fun invoke(input: LoginViewModel.Input): Any? {
        return reduceInput(input)
    }

    suspend fun reduceInput(input: LoginViewModel.Input): Any? = receiver.reduce(input)
}
