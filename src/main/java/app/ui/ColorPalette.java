/*
 * Maps palette indexes to int colour values from a fixed table of 36 entries. It uses two index
 * spaces: small predefined indexes pick one of nine entries through COLOR_INDEXES, while internal
 * indexes are table positions offset by 1000. mapIndex accepts either kind, getCustomIndex and
 * toInternalIndex convert into the offset form, and getColor turns an offset index back into a
 * colour.
 */
package app.ui;

public class ColorPalette implements IndexMapper {
    private static final int COLOR_0 = -8896406;
    private static final int COLOR_1 = -5553779;
    private static final int COLOR_2 = -1753231;
    private static final int COLOR_3 = -2541780;
    private static final int COLOR_4 = -3117790;
    private static final int COLOR_5 = -99072;
    private static final int COLOR_6 = -6007665;
    private static final int COLOR_7 = -2657353;
    private static final int COLOR_8 = -755546;
    private static final int COLOR_9 = -558737;

    private static final int COLOR_10 = -1664164;
    private static final int COLOR_11 = -21950;
    private static final int COLOR_12 = -4686680;
    private static final int COLOR_13 = -1790255;
    private static final int COLOR_14 = -479289;
    private static final int COLOR_15 = -26222;
    private static final int COLOR_16 = -1195880;
    private static final int COLOR_17 = -81543;
    private static final int COLOR_18 = -16128;
    private static final int COLOR_19 = -7168;

    private static final int COLOR_20 = -7620096;
    private static final int COLOR_21 = -11370685;
    private static final int COLOR_22 = -12802400;
    private static final int COLOR_23 = -12740908;
    private static final int COLOR_24 = -9641;
    private static final int COLOR_25 = -4752;
    private static final int COLOR_26 = -4662156;
    private static final int COLOR_27 = -8277136;
    private static final int COLOR_28 = -10899803;
    private static final int COLOR_29 = -10377248;

    private static final int COLOR_30 = -6491;
    private static final int COLOR_31 = -4202;
    private static final int COLOR_32 = -2364490;
    private static final int COLOR_33 = -4725080;
    private static final int COLOR_34 = -7158591;
    private static final int COLOR_35 = -5583632;

    public static final int[] COLORS = new int[]{
            COLOR_0, COLOR_1, COLOR_2, COLOR_3, COLOR_4, COLOR_5, COLOR_6, COLOR_7, COLOR_8, COLOR_9,
            COLOR_10, COLOR_11, COLOR_12, COLOR_13, COLOR_14, COLOR_15, COLOR_16, COLOR_17, COLOR_18, COLOR_19,
            COLOR_20, COLOR_21, COLOR_22, COLOR_23, COLOR_24, COLOR_25, COLOR_26, COLOR_27, COLOR_28, COLOR_29,
            COLOR_30, COLOR_31, COLOR_32, COLOR_33, COLOR_34, COLOR_35
    };

    /**
     * Nine table positions, each within 0..35, offered as the predefined choices; predefined index
     * i stands for COLORS[COLOR_INDEXES[i]].
     */
    public static final int[] COLOR_INDEXES = new int[]{
            6, 29, 5, 23, 34, 8, 19, 3, 20
    };

    /**
     * Table position 6, taken from the first predefined choice.
     */
    private static final int DEFAULT_INDEX = COLOR_INDEXES[0];

    @Override
    public int mapIndex(int predefinedIndex) {
        // Values of 1000 or more are already offset, and smaller ones are looked up first. For
        // example, mapIndex(2) finds COLOR_INDEXES[2] = 5, so it calls getColor(1005) and returns
        // COLORS[5].
        return predefinedIndex >= 1000 ? getColor(predefinedIndex) : getColor(getCustomIndex(predefinedIndex));
    }

    public int toInternalIndex(int index) {
        return index + 1000;
    }

    public int indexOfColor(int color) {
        int index = 0;

        for(int len = COLORS.length; index < len; ++index) {
            int c = COLORS[index];
            if (c == color) {
                return index;
            }
        }

        // When nothing matches the result is 0, the same as a match on the first entry.
        return 0;
    }

    public int getCount() {
        return COLOR_INDEXES.length;
    }

    public int getDefaultIndex() {
        return DEFAULT_INDEX;
    }

    public int getCustomIndex(int predefinedIndex) {
        // Only 0..8 are valid below 1000; any other value below 1000, such as 9 or -1, throws
        // ArrayIndexOutOfBoundsException.
        return predefinedIndex < 1000 ? 1000 + COLOR_INDEXES[predefinedIndex] : predefinedIndex;
    }

    public final int getColor(int index) {
        int actualIndex = index - 1000;
        // Offset positions past the table fall back to COLORS[3], because COLOR_INDEXES[7] is 3.
        // For example, getColor(1040) gives actual index 40, which is not below 36. Inputs below
        // 1000 give a negative index and throw.
        return COLORS[actualIndex < COLORS.length ? actualIndex : COLOR_INDEXES[7]];
    }

}
