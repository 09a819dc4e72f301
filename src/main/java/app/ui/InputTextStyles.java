/*
 * Immutable holder for the four Compose text styles of an input field: value, label, sublabel and
 * error. equals compares all four with null-tolerant Intrinsics.areEqual. hashCode calls hashCode
 * on each style, so it needs all four to be non-null.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;

public final class InputTextStyles
{
	public final TextStyle value;
	
	public final TextStyle label;
	
	public final TextStyle sublabel;
	
	public final TextStyle error;
	
	public InputTextStyles(TextStyle value, TextStyle label, TextStyle sublabel, TextStyle error)
	{
		this.value = value;
		this.label = label;
		this.sublabel = sublabel;
		this.error = error;
	}
	
	public TextStyle getLabel()
	{
		return this.label;
	}
	
	public TextStyle getSublabel()
	{
		return this.sublabel;
	}
	
	public TextStyle getValue()
	{
		return this.value;
	}
	
	@Override
	public boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false.
		if (!(object instanceof InputTextStyles)) {
			return false;
		}
		InputTextStyles other = (InputTextStyles)object;
		if (!Intrinsics.areEqual(this.value, other.value)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.label, other.label)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.sublabel, other.sublabel)) {
			return false;
		}
		return Intrinsics.areEqual(this.error, other.error);
	}
	
	@Override
	public int hashCode()
	{
		// Combines the field hashes in declaration order with multiplier 31. For example, hashes
		// 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
		return ((this.value.hashCode() * 31 + this.label.hashCode()) * 31 + this.sublabel.hashCode()) * 31 + this.error.hashCode();
	}
	
	@Override
	public String toString()
	{
		// The printed prefix is AuroraInputTextStyles rather than the class name, so anything
		// matching on this text must use that prefix.
		return "AuroraInputTextStyles(value=" + this.value + ", label=" + this.label + ", sublabel=" + this.sublabel + ", error=" + this.error + ")";
	}
}
