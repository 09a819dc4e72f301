/*
 * Classifier view that also reports whether the class is inner and lists its constructors.
 */
package app.ui;

import java.util.List;

public interface ClassDescriptorView extends Classifier, VisibilityHolder, MemberHolder {
	boolean isInner();

	List getConstructors();
}
