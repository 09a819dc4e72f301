/*
 * Collecting a flow with this collector hands each emitted Data value to the view model's data
 * method, in the order the values are emitted.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import kotlinx.coroutines.flow.FlowCollector

internal class DataFlowCollector(private val model: AccountsViewModel) : FlowCollector<AccountsViewModel.Data> {
    override suspend fun emit(value: AccountsViewModel.Data): Unit = model.data(value)
}
