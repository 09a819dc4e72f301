/*
 * Turns a message's text into a SpannableStringBuilder. Each markup range whose tag matches the
 * literal in the check is parsed as a DecimalNumber and replaced in place with that number's
 * toDisplayString form. All other markup ranges are left as they are.
 */
package app.ui;

import android.text.SpannableStringBuilder;

import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalMessageFormatter implements MessageTextFormatter {

    public DecimalMessageFormatter() {
    }

    @Override
    public CharSequence format(MessageData messageData) {
        Intrinsics.checkNotNullParameter(messageData, "messageData");
        SpannableStringBuilder message = new SpannableStringBuilder(messageData.getMessage());
        // Last to first: a replacement of another length moves only the text after it.
        for (int i = messageData.getMarkup().size() - 1; i >= 0; --i) {
            // Example: with ranges 0..3 and 5..8, rewriting 5..8 with a longer string leaves 0..3
            // at the same offsets. Had 0..3 been rewritten first, the offsets of 5..8 would have
            // moved.
            MessageMarkup markup = (MessageMarkup)messageData.getMarkup().get(i);
            if (Intrinsics.areEqual(markup.getTag(), "")) {
                CharSequence subSequence = message.subSequence(markup.getStart(), markup.getEnd());
                DecimalNumber decimalNumber = new DecimalNumber(subSequence.toString());
                message.replace(markup.getStart(), markup.getEnd(), DecimalExtensionsKt.toDisplayString(decimalNumber));
            }
        }

        return (CharSequence)message;
    }
}
