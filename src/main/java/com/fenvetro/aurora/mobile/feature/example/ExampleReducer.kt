/*
 * Folds executor messages into the screen state. Loaded stores the quote text and bumps a counter,
 * and Failed replaces the state with an error.
 */
package com.fenvetro.aurora.mobile.feature.example

import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.transformData
import com.fenvetro.aurora.mobile.feature.example.ExampleContract.ExampleState
import shared.StateReducer

public class ExampleReducer : StateReducer<ScreenState<ExampleState>, ExampleMessage> {

    override fun ScreenState<ExampleState>.reduce(
        msg: ExampleMessage
    ): ScreenState<ExampleState> {
        return when (msg) {
            is ExampleMessage.Loaded -> {
                transformData(ExampleState.default) {
                    // The counter wraps from Int.MAX_VALUE back to 1 instead of overflowing to a
                    // negative value. For example, 5 becomes 6.
                    copy(
                        data = msg.quote.text,
                        counter = if (counter != Int.MAX_VALUE) counter + 1 else 1
                    )
                }
            }
            is ExampleMessage.Failed -> {
                // Any existing data is dropped here, and only the exception is kept.
                ScreenState.Error(exception = msg.exception)
            }
        }
    }
}
