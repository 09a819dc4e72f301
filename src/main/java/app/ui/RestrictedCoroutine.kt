/*
 * Drives a suspending block as a loop-based trampoline: runWith records a new state and
 * continuation and suspends, then runLoop starts the block with that state and resumes the
 * recorded continuation with its value or thrown exception. The object is its own first
 * continuation. When the outermost call completes, resumeWith clears continuation and stores the
 * result, and the next pass returns it or rethrows its failure.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Marks that no result is waiting to be handed to the current continuation.
private val UNDEFINED_RESULT: Result<Any?> = Result.success(COROUTINE_SUSPENDED)

class RestrictedCoroutine(
    private var block: suspend SuspendLambdaBase.(Any?) -> Any?,
    private var state: Any?,
) : SuspendLambdaBase(null), Continuation<Any?> {

  private var continuation: Continuation<Any?>? = this

  private var result: Result<Any?> = UNDEFINED_RESULT

  override fun runWith(state: Any?, continuation: Continuation<Any?>): Any? {
    // Always suspends; runLoop picks up the stored state and continuation.
    this.continuation = continuation
    this.state = state
    return COROUTINE_SUSPENDED
  }

  fun runLoop(): Any? {
    var toRet: Any?
    while (true) {
      val next = result
      val cont = continuation
      if (cont == null) {
        return next.getOrThrow()
      } else {
        if (next == UNDEFINED_RESULT) {
          try {
            toRet = block.startCoroutineUninterceptedOrReturn(this, state, cont)
          } catch (exp: Throwable) {
            cont.resumeWith(Result.failure(exp))
            continue
          }
          if (toRet !== COROUTINE_SUSPENDED) {
            cont.resumeWith(Result.success(toRet))
          }
        } else {
          // The result is cleared before delivery so it is handed over only once.
          result = UNDEFINED_RESULT
          cont.resumeWith(next)
        }
      }
    }
  }

  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  override fun resumeWith(result: Result<Any?>) {
    continuation = null
    this.result = result
  }
}
