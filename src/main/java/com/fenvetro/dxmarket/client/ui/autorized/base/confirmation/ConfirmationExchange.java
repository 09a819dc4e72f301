package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

/**
 * What a {@link ConfirmationDialog} lists and where its pick goes.
 */
public interface ConfirmationExchange extends ConfirmationSource {
}
