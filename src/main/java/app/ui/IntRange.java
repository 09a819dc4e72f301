package app.ui;

/**
 * Represents numbers range.
 */
public class IntRange {

  public final int first;

  /**
   * Last element of numbers range.
   */
  public final int last;

  /**
   * Whether {@link #last} element is included in the range.
   */
  public final boolean inclusive;

  /**
   * Bounds are stored as given, with no check that start is not above end.
   */
  public IntRange(int start, int end, boolean inclusive) {
    this.first = start;
    this.last = end;
    this.inclusive = inclusive;
  }

  public static IntRange inclusive(int start, int end) {
    return new IntRange(start, end, true);
  }

  public static IntRange exclusive(int start, int end) {
    return new IntRange(start, end, false);
  }
}
