/*
 * Immutable UI state for one instrument row in search results: symbol, name, description, a
 * highlight string, and two flags for list membership and whether the instrument can be checked.
 * Equality, hashing and the text form all cover the same six fields in the same order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SearchInstrumentItemState {
	public final String instrumentSymbol;
	public final String instrumentName;
	public final String instrumentDescription;
	/**
	 * Kept as one plain string; nothing here splits or parses it.
	 */
	public final String highlightParts;
	public final boolean alreadyInList;
	public final boolean canCheckInstrument;

	public SearchInstrumentItemState(String instrumentSymbol, String instrumentName, String instrumentDescription, String highlightParts, boolean alreadyInList, boolean canCheckInstrument) {
		// All four strings are required to be non-null; the two flags are primitives and need no
		// check.
		Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
		Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
		Intrinsics.checkNotNullParameter(instrumentDescription, "instrumentDescription");
		Intrinsics.checkNotNullParameter(highlightParts, "highlightParts");
		this.instrumentSymbol = instrumentSymbol;
		this.instrumentName = instrumentName;
		this.instrumentDescription = instrumentDescription;
		this.highlightParts = highlightParts;
		this.alreadyInList = alreadyInList;
		this.canCheckInstrument = canCheckInstrument;
	}

	public final boolean isAlreadyInList() {
		return this.alreadyInList;
	}

	public final boolean canCheckInstrument() {
		return this.canCheckInstrument;
	}

	public final String getHighlightParts() {
		return this.highlightParts;
	}

	public final String getInstrumentDescription() {
		return this.instrumentDescription;
	}

	public final String getInstrumentName() {
		return this.instrumentName;
	}

	public final String getInstrumentSymbol() {
		return this.instrumentSymbol;
	}

	@Override
	public boolean equals(Object other) {
		// Fields are compared in declaration order and the first difference ends the check;
		// strings compare by content, so two separately built rows with equal text and flags are
		// equal.
		if (this == other) {
			return true;
		} else if (!(other instanceof SearchInstrumentItemState)) {
			return false;
		} else {
			SearchInstrumentItemState state = (SearchInstrumentItemState)other;
			if (!Intrinsics.areEqual(this.instrumentSymbol, state.instrumentSymbol)) {
				return false;
			} else if (!Intrinsics.areEqual(this.instrumentName, state.instrumentName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.instrumentDescription, state.instrumentDescription)) {
				return false;
			} else if (!Intrinsics.areEqual(this.highlightParts, state.highlightParts)) {
				return false;
			} else if (this.alreadyInList != state.alreadyInList) {
				return false;
			} else {
				return this.canCheckInstrument == state.canCheckInstrument;
			}
		}
	}

	@Override
	public int hashCode() {
		// Each step multiplies the running value by 31 and adds the next field's hash, in the same
		// order as equals, so equal states always hash alike; int overflow simply wraps around.
		return ((((this.instrumentSymbol.hashCode() * 31 + this.instrumentName.hashCode()) * 31 + this.instrumentDescription.hashCode()) * 31 + this.highlightParts.hashCode()) * 31 + Boolean.hashCode(this.alreadyInList)) * 31 + Boolean.hashCode(this.canCheckInstrument);
	}

	@Override
	public String toString() {
		// Prints every field by name, for example SearchInstrumentItemState(instrumentSymbol=X,
		// instrumentName=Y, ..., canCheckInstrument=true).
		return "SearchInstrumentItemState(instrumentSymbol="+ this.instrumentSymbol +", instrumentName="+ this.instrumentName +", instrumentDescription="+ this.instrumentDescription +", highlightParts="+ this.highlightParts +", alreadyInList="+ this.alreadyInList +", canCheckInstrument="+ this.canCheckInstrument +')';
	}
}
