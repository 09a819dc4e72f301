/*
 * Static factory that builds MenuViewModel from the current-user interactor, the user repository
 * and the analytics sink; the argument order mirrors the constructor, so changing one means
 * changing the other.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel;
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo;

public abstract class MenuViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static MenuViewModel newInstance(CurrentUserInteractor currentUserInteractor, UserRepo userRepo, AnalyticsSink analytics) {
        return new MenuViewModel(currentUserInteractor, userRepo, analytics);
    }
}
