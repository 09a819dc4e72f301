/*
 * Koin definition that builds a CurrentUserDataStoreHolder from three scope lookups. The companion
 * keeps one instance, and create hands that instance out.
 */
package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.di.datastores.CurrentUserDataStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.ui.DataStoreProvider
import app.ui.StringListLookup
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

class CurrentUserDataStoreHolderFactory : (Scope, ParametersHolder) -> CurrentUserDataStoreHolder {

	override fun invoke(p1: Scope, p2: ParametersHolder): CurrentUserDataStoreHolder {
		// The second argument is looked up under qualifier current_user_id, with its type inferred
		// from the constructor. Call parameters are ignored, so each resolution depends only on
		// what the scope holds.
		return CurrentUserDataStoreHolder(
			p1.get<DataStoreProvider>(),
			p1.get(StringQualifier("current_user_id")),
			p1.get<StringListLookup<DataMigration<Preferences>>>()
		)
	}

	companion object {

		private val INSTANCE: CurrentUserDataStoreHolderFactory = CurrentUserDataStoreHolderFactory()

		/**
		 * Returns the same object on every call; the class has no fields, so sharing it carries no
		 * per-call state.
		 */
		fun create(): CurrentUserDataStoreHolderFactory {
			return INSTANCE
		}
	}
}
