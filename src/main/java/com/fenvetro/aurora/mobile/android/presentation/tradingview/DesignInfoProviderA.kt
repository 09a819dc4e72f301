/*
 * A semantics block that publishes the given Measurer as the node's design info provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoProviderA(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // This runs each time the semantics block is applied and sets the same measurer again.
        receiver.designInfoProvider = measurer
    }
}
