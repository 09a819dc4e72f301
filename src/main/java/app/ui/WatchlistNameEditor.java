/*
 * Holds an editable watchlist name as a stream of validation results. The stream starts from the
 * unvalidated initial name. Each edit replaces the value with the validator's result for the new
 * text. The state object shares that stream with observers. submitRename hands the latest result,
 * not the raw text, to the rename callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import shared.ValueSubject;

public final class WatchlistNameEditor implements ExchangeHolder {

    public final ExchangeHolder.State state;
    public final ValueSubject watchlistName;
    public final Function1 onRenameClick;
    public final NameValidator validator;

    public WatchlistNameEditor(String initialWatchlistName, NameValidator validator, Function1 onRenameClick) {
        Intrinsics.checkNotNullParameter(initialWatchlistName, "initialWatchlistName");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(onRenameClick, "onRenameClick");
        this.validator = validator;
        this.onRenameClick = onRenameClick;
        // The initial name is wrapped as an Initial result without passing through the validator.
        ValueSubject init = ValueSubject.createDefault(new NameValidator.Result.Initial(initialWatchlistName));
        Intrinsics.checkNotNullExpressionValue(init, "createDefault(...)");
        this.watchlistName = init;
        // State holds the same subject, so every value setName emits reaches its observers.
        this.state = new ExchangeHolder.State(initialWatchlistName, this.watchlistName);
    }

    @Override
    public NameValidator.Result getCurrentName() {
        Object it = this.watchlistName.getValue();
        // Throws IllegalArgumentException if the subject has no current value.
        if (it == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (NameValidator.Result) it;
    }

    @Override
    public void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every edit is validated, even an empty string, and the result becomes the current value.
        this.watchlistName.emit(this.validator.validate(value));
    }

    @Override
    public void submitRename() {
        Function1 consumer = this.onRenameClick;
        Object it = this.watchlistName.getValue();
        if (it == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The callback receives the current Result object, including an invalid one, since no
        // check is made here.
        consumer.invoke(it);
    }

    @Override
    public ExchangeHolder.State getState() {
        return this.state;
    }
}
