/*
 * Groups the integer digits of a decimal string; separators are inserted from right to left, so
 * the earlier indices stay valid.
 */
package app.ui;

/**
 * Amounts as the toolbars show them: the whole part grouped by thousands with the given separator (an amount that
 * comes grouped with commas is grouped anew), the decimals kept.
 */
public final class AmountFormatting {
    private AmountFormatting() {
    }

    public static String format(String amount, String separator) {
        amount = amount.replace(",", "");
        int end = amount.indexOf('.');
        if (end < 0) {
            end = amount.length();
        }
        int start = amount.startsWith("-") ? 1 : 0;
        StringBuilder grouped = new StringBuilder(amount);
        // Example with a comma: "-1234567.89" gives end 8 and start 1, and inserting at 5 and then
        // at 2 yields "-1,234,567.89". The i > start test keeps a separator off the front and off
        // the spot right after the minus.
        for (int i = end - 3; i > start; i -= 3) {
            grouped.insert(i, separator);
        }
        return grouped.toString();
    }

    /**
     * Mask bit 1 means the separator was omitted: a comma is used.
     */
    public static String format$default(String amount, String separator, int mask, Object unused) {
        return format(amount, (mask & 1) != 0 ? "," : separator);
    }
}
