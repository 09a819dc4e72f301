/*
 * Wraps MainViewModel.reduce as a suspend function object, so each Action passed in goes straight
 * to reduce.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel.Action

internal class MainViewModelOnActionFunction(private val receiver: MainViewModel) :
    suspend (Action) -> Unit {

    override suspend fun invoke(cause: Action) = receiver.reduce(cause)
}
