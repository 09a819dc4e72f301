/*
 * Holds the name being typed into a watchlist rename dialog, checks it again on each change and
 * publishes the result as a validation status through a value subject. On save it calls the rename
 * callback with the new name, or the cancel callback when the name is unchanged.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import shared.ValueSubject;

public final class RenameWatchlistImpl implements RenameWatchlistExchange {
    public final List existingNames;
    public final Function1 onRename;
    public final Function0 onCancel;
    public final String originalName;
    public String currentName;
    public final ValueSubject state;

    public RenameWatchlistImpl(String initialWatchlistName, List existingNames, Function1 onRename, Function0 onCancelCallback) {
        Intrinsics.checkNotNullParameter(initialWatchlistName, "initialWatchlistName");
        Intrinsics.checkNotNullParameter(existingNames, "existingNames");
        Intrinsics.checkNotNullParameter(onRename, "onRename");
        Intrinsics.checkNotNullParameter(onCancelCallback, "onCancelCallback");
        this.originalName = initialWatchlistName;
        this.existingNames = existingNames;
        this.onRename = onRename;
        this.onCancel = onCancelCallback;
        this.currentName = initialWatchlistName;
        // The initial name is not checked here, so the first status is VALID even if that name
        // would fail validateName.
        ValueSubject initialState = ValueSubject.createDefault(new RenameWatchlistExchange.ValidationState(RenameWatchlistExchange.Status.VALID));
        Intrinsics.checkNotNullExpressionValue(initialState, "createDefault(...)");
        this.state = initialState;
    }

    @Override
    public String getName() {
        return this.currentName;
    }

    @Override
    public ValueSubject getState() {
        return this.state;
    }

    @Override
    public void setName(String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        this.currentName = newName;
        // The name is stored even when it fails validation; the status is only published, and save
        // does not read it.
        getState().emit(new RenameWatchlistExchange.ValidationState(validateName(newName)));
    }

    @Override
    public void save() {
        // An unchanged name is handled like a cancel
        if (!Intrinsics.areEqual(getName(), this.originalName)) {
            // The comparison is exact, so a change in letter case alone counts as a rename.
            this.onRename.invoke(getName());
        } else {
            this.onCancel.invoke();
        }
    }

    @Override
    public void cancel() {
        this.onCancel.invoke();
    }

    public final RenameWatchlistExchange.Status validateName(String name) {
        // Checks run in order. A blank name or one of a single character, such as "A", is too
        // short. A name over 20 characters is too long. A name already in existingNames is a
        // duplicate unless it equals the original, so keeping the current name stays VALID.
        return StringsKt.isBlank(name) || name.length() <= 1 ? RenameWatchlistExchange.Status.INVALID_TOO_SHORT : name.length() > 20 ? RenameWatchlistExchange.Status.INVALID_TOO_LONG : this.existingNames.contains(name) && !Intrinsics.areEqual(name, this.originalName) ? RenameWatchlistExchange.Status.INVALID_EXISTED : RenameWatchlistExchange.Status.VALID;
    }
}
