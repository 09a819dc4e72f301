/*
 * Static factory that builds a new position details view model from a positions repository on each
 * call.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;

public abstract class PositionDetailsViewModelFactory implements Supplier {

	public static PositionDetailsViewModel create(PositionsRepo repo) {
		return new PositionDetailsViewModel(repo);
	}
}
