package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming;

import java.util.List;

import kotlin.text.StringsKt;

import app.ui.ActionConsumer;
import app.ui.NoArgFunction;
import shared.NullChecks;
import shared.ValueSubject;

/**
 * Holds the state of one rename dialog. originalName never changes, so save and validation can
 * tell an edited name from the starting one.
 */
public final class RenameWatchlistImpl implements RenameWatchlistExchange {
    public final List existingNames;
    public final ActionConsumer onRename;
    public final NoArgFunction onCancel;
    public final String originalName;
    public String currentName;
    public final ValueSubject state;

    public RenameWatchlistImpl(String initialWatchlistName, List existingNames, ActionConsumer onRename, NoArgFunction onCancelCallback) {
        NullChecks.checkParameter(initialWatchlistName, "initialWatchlistName");
        NullChecks.checkParameter(existingNames, "existingNames");
        NullChecks.checkParameter(onRename, "onRename");
        NullChecks.checkParameter(onCancelCallback, "onCancelCallback");
        this.originalName = initialWatchlistName;
        this.existingNames = existingNames;
        this.onRename = onRename;
        this.onCancel = onCancelCallback;
        this.currentName = initialWatchlistName;
        // The status starts as VALID without running validateName on the initial name.
        ValueSubject initialState = ValueSubject.createDefault(new RenameWatchlistExchange.ValidationState(RenameWatchlistExchange.Status.VALID));
        NullChecks.checkValue(initialState, "createDefault(...)");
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
        // Every name is stored, even an invalid one. The state stream receives the check result
        // for the new text.
        NullChecks.checkParameter(newName, "newName");
        this.currentName = newName;
        getState().emit(new RenameWatchlistExchange.ValidationState(validateName(newName)));
    }

    /**
     * Only the final text is compared with originalName, so editing away and back again also ends
     * in onCancel.
     */
    @Override
    public void save() {
        // An unchanged name is handled like a cancel
        if (!NullChecks.isEqual(getName(), this.originalName)) {
            this.onRename.invoke(getName());
        } else {
            this.onCancel.invoke();
        }
    }

    @Override
    public void cancel() {
        this.onCancel.invoke();
    }

    /**
     * Checks run in order and the first failure wins. Length 0 or 1 is too short and over 20 is
     * too long, so 2 to 20 characters pass. A 21-character name reports INVALID_TOO_LONG even if
     * it already exists. A match in existingNames (by equals) is ignored when it is the original
     * name.
     */
    public final RenameWatchlistExchange.Status validateName(String name) {
        return StringsKt.isBlank(name) || name.length() <= 1 ? RenameWatchlistExchange.Status.INVALID_TOO_SHORT : name.length() > 20 ? RenameWatchlistExchange.Status.INVALID_TOO_LONG : this.existingNames.contains(name) && !NullChecks.isEqual(name, this.originalName) ? RenameWatchlistExchange.Status.INVALID_EXISTED : RenameWatchlistExchange.Status.VALID;
    }
}
