package app.ui;

import io.reactivex.Observable;

/**
 * Exposes one untyped RxJava Observable through getFlow.
 */
public interface ScopeProvider {

    Observable getFlow();
}
