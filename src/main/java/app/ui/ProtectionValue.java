/*
 * Immutable pair of a pips-formatted price and a points text, with value equality. equals is
 * null-tolerant through Intrinsics.areEqual, whereas hashCode needs both fields to be non-null.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectionValue
{
	public final PipsText priceValue;
	
	public final CharSequence pointsValue;
	
	public ProtectionValue(PipsText priceValue, CharSequence pointsValue)
	{
		this.priceValue = priceValue;
		this.pointsValue = pointsValue;
	}
	
	public CharSequence getPointsValue()
	{
		return this.pointsValue;
	}
	
	public PipsText getPriceValue()
	{
		return this.priceValue;
	}
	
	@Override
	public boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}
		// Returns false for null and for any object that is not a ProtectionValue.
		if (!(object instanceof ProtectionValue)) {
			return false;
		}
		ProtectionValue other = (ProtectionValue)object;
		if (!Intrinsics.areEqual(this.priceValue, other.priceValue)) {
			return false;
		}
		return Intrinsics.areEqual(this.pointsValue, other.pointsValue);
	}
	
	@Override
	public int hashCode()
	{
		// For example, field hashes 2 and 5 give 2*31+5 = 67.
		return this.priceValue.hashCode() * 31 + this.pointsValue.hashCode();
	}
	
	@Override
	public String toString()
	{
		return "ProtectionValue(priceValue=" + this.priceValue + ", pointsValue=" + this.pointsValue + ")";
	}
}
