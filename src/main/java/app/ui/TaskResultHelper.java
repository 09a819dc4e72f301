/*
 * Asks the ApiModule to create an ApiFactory from the wrapper and rejects a null result before
 * casting it.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class TaskResultHelper implements Supplier {
    public static ApiFactory invoke$lambda$1(ApiModule source, QuoteStream wrapper) {
        Object obj = source.create(wrapper);
        return (ApiFactory) Preconditions.checkNotNullFromProvides(obj);
    }
}
