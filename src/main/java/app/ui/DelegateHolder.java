/*
 * Holds one Delegate, fixed at construction and exposed through a getter.
 */
package app.ui;

public final class DelegateHolder {
	public final Delegate delegate;

	public DelegateHolder(Delegate delegate) {
		this.delegate = delegate;
	}

	public final Delegate getDelegate() {
		return delegate;
	}
}
