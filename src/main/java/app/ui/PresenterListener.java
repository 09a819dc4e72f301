/*
 * Each callback names the presenter that sent it, so one listener can be added to several
 * presenters; errors arrive as an ErrorTO.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ErrorTO;

/**
 * Hears a {@link DataPresenter}'s loading, its data and its errors.
 */
public interface PresenterListener {
    void onLoading(DataPresenter presenter);

    void onLoaded(DataPresenter presenter);

    void onErrorReceived(DataPresenter presenter, ErrorTO errorTO);

    void onOptionsChanged(DataPresenter presenter);
}
