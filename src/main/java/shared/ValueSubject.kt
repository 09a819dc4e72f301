/*
 * Wraps a BehaviorSubject as an Observable: subscribeActual hands every subscriber to the subject,
 * and emit and onNext both push a value through it. The private constructor leaves the two
 * factories as the only way to build one.
 */
package shared

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/** A stream that keeps its latest value: each observer gets it first, then every later one. */
class ValueSubject<T : Any> private constructor(private val subject: BehaviorSubject<T>) : Observable<T>() {

    /** The latest value, or null before the first. */
    val value: T? get() = subject.value

    fun emit(value: T) = subject.onNext(value)

    fun onNext(value: T) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    companion object {
        // @JvmStatic lets Java call the factories directly; create leaves value null until the
        // first emit, while createDefault starts with one.
        @JvmStatic
        fun <T : Any> createDefault(value: T) = ValueSubject(BehaviorSubject.createDefault(value))

        @JvmStatic
        fun <T : Any> create() = ValueSubject(BehaviorSubject.create<T>())
    }
}
