/*
 * Contract for a confirmable action: an observable dialog state plus a confirm callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

public interface Confirmation {

    @NotNull
    Observable getState();

    void confirm();
}
