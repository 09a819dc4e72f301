/*
 * Creates a ThemeSwitcherViewModel from a settings repository and an analytics sink. The static
 * create builds a new instance on each call and passes both arguments straight to the constructor.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;

public abstract class ThemeSwitcherViewModelFactory implements Supplier {

    public static ThemeSwitcherViewModel create(SettingsRepo repo, AnalyticsSink analytics) {
        return new ThemeSwitcherViewModel(repo, analytics);
    }
}
