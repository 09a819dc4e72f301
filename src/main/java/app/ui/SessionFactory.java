/*
 * Declares create, which turns a long into a Flow of AccountMetric lists.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.accounts.AccountMetric;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface SessionFactory {
   Flow<List<AccountMetric>> create(long value);
}
