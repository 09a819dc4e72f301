/*
 * Static accessors for an InspectableValue that ignore their argument. Value and name are always
 * null, and the sequence comes from SequencesKt__SequencesKt.e(). Each OrNull or OrEmpty variant
 * simply delegates to its plain counterpart, so both give identical results.
 */
package app.ui;

import androidx.compose.ui.platform.InspectableValue;

import kotlin.sequences.SequencesKt__SequencesKt;

public abstract class InspectableValues {
    public static Object getInspectableValue(InspectableValue inspectableValue) {
        return null;
    }

    public static ElementSequence getInspectableSequence(InspectableValue inspectableValue) {
        return SequencesKt__SequencesKt.e();
    }

    public static String getInspectableName(InspectableValue inspectableValue) {
        return null;
    }

    public static Object getInspectableValueOrNull(InspectableValue inspectableValue) {
        return getInspectableValue(inspectableValue);
    }

    public static ElementSequence getInspectableSequenceOrEmpty(InspectableValue inspectableValue) {
        return getInspectableSequence(inspectableValue);
    }

    public static String getInspectableNameOrNull(InspectableValue inspectableValue) {
        return getInspectableName(inspectableValue);
    }
}
