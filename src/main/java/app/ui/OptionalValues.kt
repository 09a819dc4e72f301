package app.ui

import io.reactivex.Observable
import java.util.Optional

/** The present values of a stream of optional ones; the empty ones are left out. */
fun <T : Any> Observable<Optional<T>>.filterValues(): Observable<T> = filter { it.isPresent }.map { it.get() }
