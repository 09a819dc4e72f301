/*
 * Exposes a lazily produced FragmentFactory through a single getter.
 */
package app.ui;

import androidx.fragment.app.FragmentFactory;

public interface HasStateHolder {
    kotlin.Lazy<? extends FragmentFactory> getStateHolder();
}
