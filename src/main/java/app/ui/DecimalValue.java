package app.ui;

import java.math.BigDecimal;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper on BigDecimal with an explicit NaN state.
 *
 * The underlying BigDecimal can not be null; the NaN state marks
 * values that are not numbers.
 */
public final class DecimalValue implements Comparable {

  public final BigDecimal underlying;

  public final boolean nan;

  public final static DecimalValue ZERO = new DecimalValue(BigDecimal.ZERO, true);

  public static final Factory Companion = new Factory(null);

  /**
   * The text is parsed by BigDecimal, so malformed text throws NumberFormatException; values made
   * this way are never NaN.
   */
  public DecimalValue(String decimals) {
    this(new BigDecimal(decimals), false);
  }

  public DecimalValue(BigDecimal underlying, boolean nan) {
    Intrinsics.checkNotNullParameter(underlying, "underlying");

    this.underlying = underlying;
    this.nan = nan;
  }

  public static final DecimalValue getZeroValue() {
    return ZERO;
  }

  public int compareValue(DecimalValue other) {
    Intrinsics.checkNotNullParameter(other, "other");
    // For example, NaN against 5 gives -1, 5 against NaN gives 1, and NaN against NaN gives 0.
    if (this.nan || other.nan) {
      if (this.nan && other.nan) {
        return 0;
      }
      return this.nan ? -1 : 1;
    } else {
      return this.underlying.compareTo(other.underlying);
    }
  }

  @Override
  public int compareTo(Object o) {
    return this.compareValue((DecimalValue) o);
  }

  public final boolean isNaN() {
    return this.nan;
  }

  public final BigDecimal getValueOrNull() {
    return !this.isNaN() ? this.underlying : null;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj && !this.isNaN() ? true : (obj instanceof DecimalValue ? !this.isNaN() && !((DecimalValue) obj).isNaN() && Intrinsics.areEqual(this.underlying, ((DecimalValue)obj).underlying) : false);
  }

  public final double toDouble() {
    return !this.isNaN() ? this.underlying.doubleValue() : Double.NaN;
  }

  @Override
  public int hashCode() {
    // The flag is part of the hash, so the same underlying number hashes differently depending on
    // nan.
    return this.underlying.hashCode() * 31 + Boolean.hashCode(this.nan);
  }

  @Override
  public String toString() {
    String text;
    if (this.isNaN()) {
      text = "NaN";
    } else {
      text = this.underlying.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
    }
    return text;
  }

  public static final class Factory {
    public final DecimalValue getZero() {
      return DecimalValue.getZeroValue();
    }

    public final DecimalValue fromNumber(Number value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The value goes through toString so that 0.1 stays exactly 0.1 rather than its binary
      // double expansion. A NaN input returns the shared zero instance, and infinite values
      // produce text that BigDecimal cannot parse, so they throw NumberFormatException.
      return Double.isNaN(value.doubleValue()) ? this.getZero() : new DecimalValue(new BigDecimal(value.toString()), false);
    }

    public Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }

}
