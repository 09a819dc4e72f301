/*
 * Static empty bodies for onCreateMenu and onPrepareMenu, so a call changes neither the provider
 * nor the menu.
 */
package app.ui;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderHelper {

	public static void onCreateMenu(MenuProvider provider, Menu menu) {
	}

	public static void onPrepareMenu(MenuProvider provider, Menu menu) {
	}
}
