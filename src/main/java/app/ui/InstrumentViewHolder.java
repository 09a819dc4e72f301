/*
 * Row view holder for instrument search results. bind colours every match of the search text in
 * the instrument name and description. It also shows the "already in list" label and the checkbox
 * according to the item state. For the name, the match may include a '/' that the query left out,
 * so a query without the slash still highlights a slashed name. The description is matched only as
 * typed.
 */
package app.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_LINES = 8;
    public final SearchInstrumentItemBinding binding;

    public InstrumentViewHolder(SearchInstrumentItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Resolves the highlight colour once per bind from the row's context and uses it for both
     * texts.
     */
    public final void bind(SearchInstrumentItemState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        SearchInstrumentItemBinding views = this.binding;
        int color = ContextCompat.getColor(views.getRoot().getContext(), ResourceIds4.resourceId2131100005);
        // The name uses the slashed search, so the query may match with one '/' inserted.
        views.instrumentName.setText(buildHighlightedText(state.getInstrumentName(), state.getHighlightParts(), color, true));
        // Bit 8 in the mask makes the default helper force slashed to false, so the description is
        // matched exactly as the query was typed.
        views.instrumentDescription.setText(buildHighlightedText$default(this, state.getInstrumentDescription(), state.getHighlightParts(), color, false, 8, null));
        TextView alreadyInList = views.alreadyInList;
        Intrinsics.checkNotNullExpressionValue(alreadyInList, "alreadyInList");
        ViewExtensions.setVisible(alreadyInList, state.isAlreadyInList());
        CheckBox checkBox = views.checkboxInstrument;
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkboxInstrument");
        ViewExtensions.setVisible(checkBox, state.canCheckInstrument());
    }

    public final SearchInstrumentItemBinding getBinding() {
        return this.binding;
    }

    /**
     * Kotlin default-argument bridge: when bit 8 of the mask is set, slashed becomes false; the
     * last argument is not read.
     */
    public static CharSequence buildHighlightedText$default(InstrumentViewHolder instrumentViewHolder, String str, String str2, int i, boolean z, int i2, Object obj) {
        if ((i2 & 8) != 0) {
            z = false;
        }
        return instrumentViewHolder.buildHighlightedText(str, str2, i, z);
    }

    /**
     * Picks the pattern, then for each occurrence that forEachOccurrence reports, adds a
     * ForegroundColorSpan in the given colour. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
     */
    public final CharSequence buildHighlightedText(String text, String fullHighlightSyllables, final int color, boolean slashed) {
        String pattern;
        if (slashed) {
            pattern = buildSlashedPattern(text, fullHighlightSyllables);
        } else {
            pattern = fullHighlightSyllables;
        }
        SpannableString spannableString = new SpannableString(text);
        StringSearchKt.forEachOccurrence(spannableString, pattern, (span, start, end) -> {
            SpannableString target = (SpannableString) span;
            Intrinsics.checkNotNullParameter(target, "spannableString");
            target.setSpan(new ForegroundColorSpan(color), (Integer) start, (Integer) end, 18);
            return Unit.INSTANCE;
        });
        return spannableString;
    }

    // Tries the pattern with a '/' inserted at each inner position until one occurs in the instrument.
    public final String buildSlashedPattern(String instrument, String fullHighlightSyllables) {
        // Case-sensitive check; a direct match needs no slash.
        if (StringsKt.contains(instrument, fullHighlightSyllables, false)) {
            return fullHighlightSyllables;
        }
        // Slash positions run from 1 to length-1, so '/' is never tried before the first or after
        // the last character. Example: "EURUSD" against "EUR/USD" tries "E/URUSD", then "EU/RUSD",
        // then "EUR/USD", and returns the third. A one-character query skips the loop.
        int lastIndex = StringsKt.getLastIndex(fullHighlightSyllables);
        for (int charIndex = 1; charIndex <= lastIndex; charIndex++) {
            StringBuilder builder = new StringBuilder(fullHighlightSyllables);
            builder.insert(charIndex, "/");
            String charSequence = builder.toString();
            Intrinsics.checkNotNullExpressionValue(charSequence, "toString(...)");
            if (StringsKt.contains(instrument, charSequence, false)) {
                return charSequence;
            }
        }
        // No variant with one '/' occurs, so an empty pattern is returned.
        return "";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
