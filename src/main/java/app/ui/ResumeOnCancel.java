/*
 * Job completion node holding a continuation; invoking it casts the cause to Throwable and runs
 * onCancellation.
 */
package app.ui;

public final class ResumeOnCancel extends JobCompletionNode {
	public final kotlinx.coroutines.c continuation;

	public ResumeOnCancel(kotlinx.coroutines.c continuation) {
		this.continuation = continuation;
	}

	@Override
	public Object invoke(Object cause) {
		this.onCancellation((Throwable)cause);
		return UnitObject.INSTANCE;
	}

	@Override
	public void onCancellation(Throwable cause) {
		// The cause is not used here; only the node's job goes into the continuation.
		this.continuation.J(this.continuation.v(this.getJob()));
	}
}
