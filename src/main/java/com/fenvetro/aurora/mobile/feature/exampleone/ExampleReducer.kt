/*
 * Folds each ExampleMessage into the screen state, editing an ExampleOneState through
 * transformData with ExampleOneState.default() supplied alongside the edit.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

import app.ui.BinaryOperator
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.transformData
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleOneContract.ExampleOneState

public class ExampleReducer : BinaryOperator<ScreenState, ExampleMessage> {
    override fun ScreenState.apply(msg: ExampleMessage): ScreenState {
        return when (msg) {
            is ExampleMessage.ExampleReceived -> transformData(ExampleOneState.default()) {
                // Sets the first property to the example's text and keeps counter unchanged.
                copy(msg.example.text, counter)
            }

            is ExampleMessage.CounterIncremented -> transformData(ExampleOneState.default()) {
                // For example, counter 2 becomes 3; other fields are kept.
                copy(counter = counter + 1)
            }
        }
    }
}
