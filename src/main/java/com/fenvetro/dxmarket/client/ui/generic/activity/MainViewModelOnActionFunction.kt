package com.fenvetro.dxmarket.client.ui.generic.activity

import com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel.Input

internal class MainViewModelOnActionFunction(private val receiver: MainViewModel) :
    suspend (Input) -> Unit {

    /**
     * Each action goes straight to reduce and suspends until reduce returns.
     */
    override suspend fun invoke(cause: Input) = receiver.reduce(cause)
}
