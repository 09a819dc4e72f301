/*
 * Inclusive range of item positions from start to end. The constructor rejects start greater than
 * end, while start equal to end gives a one-position range. toString builds its label from
 * getTypeName, so a subclass that overrides that method changes the printed name.
 */
package app.ui;

public class ItemDraggableRange {
    public final int start;
    public final int end;

    public ItemDraggableRange(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("end position (= " + end + ") is smaller than start position (=" + start + ")");
        } else {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Both ends count. Example: a range of 2 to 4 contains 2, 3 and 4, but not 1 or 5.
     */
    public boolean contains(int position) {
        return position >= this.start && position <= this.end;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public String getTypeName() {
        return "ItemDraggableRange";
    }

    @Override
    public String toString() {
        return this.getTypeName() + "{mStart=" + this.start + ", mEnd=" + this.end + "}";
    }
}
