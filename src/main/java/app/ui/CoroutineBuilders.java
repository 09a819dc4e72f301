/*
 * Provides Java entry points that build and start coroutines. launch and async each combine an
 * owner with a context, pick a coroutine class from the start mode and start it with the block.
 * Their $default variants fill in omitted arguments from a bit mask before passing them to
 * CoroutineBuildersFacade. withContext runs a block under a context merged into the caller's,
 * choosing one of three ways to start it, and returns the block's result or the suspended marker.
 */
package app.ui;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CoroutineBuilders {
	public static final CoroutineJob launch(CoroutineContextOwner coroutineContextOwner, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryInvoker block) {
		CoroutineContext context = CoroutineContextKt.e(coroutineContextOwner, coroutineContext);
		// The value of coroutineStart.d() picks the coroutine class, and only the ComposeCoroutine
		// branch keeps the block; the chosen object is then passed to P0 twice, once in each role,
		// along with the block.
		LaunchedCoroutine standaloneCoroutine = coroutineStart.d() ? new ComposeCoroutine(context, block) : new LaunchedCoroutine(context, true);
		standaloneCoroutine.P0(coroutineStart, standaloneCoroutine, block);
		return standaloneCoroutine;
	}

	/**
	 * Bit 1 of the mask resets the context to EmptyCoroutineContext and bit 2 resets the start
	 * mode to DEFAULT, so mask 3 replaces both. The owner and block always pass through unchanged,
	 * and the last parameter is never read.
	 */
	public static CoroutineJob launch$default(CoroutineContextOwner coroutineContextOwner, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryInvoker block,
									 int mask, Object ignored) {
		if ((mask & 1) != 0) {
			coroutineContext = EmptyCoroutineContext.INSTANCE;
		}
		if ((mask & 2) != 0) {
			coroutineStart = CoroutineStart.DEFAULT;
		}
		return CoroutineBuildersFacade.launch(coroutineContextOwner, coroutineContext, coroutineStart, block);
	}

	public static final kotlinx.coroutines.m async(CoroutineContextOwner coroutineContextOwner, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryInvoker block) {
		CoroutineContext context = CoroutineContextKt.e(coroutineContextOwner, coroutineContext);
		kotlinx.coroutines.a deferredCoroutine = coroutineStart.d() ? new CoroutineHolder(context, block) : new dv6(context, true);
		deferredCoroutine.P0(coroutineStart, deferredCoroutine, block);
		return deferredCoroutine;
	}

	/**
	 * Uses the same mask handling as launch$default. For example, mask 2 keeps the given context
	 * but uses CoroutineStart.DEFAULT before delegating to CoroutineBuildersFacade.async.
	 */
	public static kotlinx.coroutines.m async$default(CoroutineContextOwner coroutineContextOwner, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryInvoker block,
													 int mask, Object ignored) {
		if ((mask & 1) != 0) {
			coroutineContext = EmptyCoroutineContext.INSTANCE;
		}
		if ((mask & 2) != 0) {
			coroutineStart = CoroutineStart.DEFAULT;
		}
		return CoroutineBuildersFacade.async(coroutineContextOwner, coroutineContext, coroutineStart, block);
	}

	public static final Object withContext(CoroutineContext coroutineContext, BinaryInvoker block, ContinuationCallback continuation) {
		Object result;
		CoroutineContext context = continuation.getContext();
		CoroutineContext plus = CoroutineContextKt.d(context, coroutineContext);
		// Runs on the merged context before any of the three start paths below.
		ActiveChecks.ensureActive(plus);
		// This is a reference comparison. When the merge returned the caller's own context object,
		// the block starts directly in a ScopedCoroutine with no context change.
		if (plus == context) {
			ScopedCoroutine scopeCoroutine = new ScopedCoroutine(plus, continuation);
			result = UndispatchedStarts.startUndispatched(scopeCoroutine, scopeCoroutine, block);
		} else {
			ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
			// When only non-interceptor entries differ, the block starts undispatched. The
			// thread-context state saved for context2 is restored on both normal return and throw,
			// so it never outlives this call.
			if (Intrinsics.areEqual(plus.get(key), context.get(key))) {
				UndispatchedScopeCoroutine undispatchedCoroutine = new UndispatchedScopeCoroutine(plus, continuation);
				CoroutineContext context2 = undispatchedCoroutine.getContext();
				Object localState = ThreadContextKt.c(context2, null);
				try {
					Object value = UndispatchedStarts.startUndispatched(undispatchedCoroutine, undispatchedCoroutine, block);
					ThreadContextKt.a(context2, localState);
					result = value;
				} catch (Throwable error) {
					ThreadContextKt.a(context2, localState);
					throw error;
				}
			} else {
				// Because the interceptors differ, the block is started through a
				// kotlinx.coroutines.h instance, and its result is read back through Q0.
				kotlinx.coroutines.h dispatchedCoroutine = new kotlinx.coroutines.h(plus, continuation);
				CancellableStarts.startCancellable$default(block, dispatchedCoroutine, dispatchedCoroutine, null, 4, null);
				result = dispatchedCoroutine.Q0();
			}
		}
		// The suspended marker is returned unchanged to the caller, but the probe is first told
		// about the caller's continuation.
		if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
			SuspensionProbes.probeSuspended(continuation);
		}
		return result;
	}
}
