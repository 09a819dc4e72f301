package app.ui;

import java.util.Optional;

import io.reactivex.Observable;

/**
 * A single-method interface, so a lambda can implement it: the value it follows, empty while there is none.
 */
public interface DataSourceProvider<T> {
    Observable<Optional<T>> provideSource();
}
