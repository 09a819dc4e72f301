/*
 * Builder of the fragment component: fragment takes the fragment and build creates the
 * FragmentSubcomponent. Both narrow Hilt's builder types, so callers get the app's types back.
 */
package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Builds the component of one fragment.
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    /**
     * The narrowed return type lets a chained build() yield FragmentSubcomponent without a cast.
     */
    @Override
    FragmentComponentBuilder fragment(Fragment fragment);

    @Override
    FragmentSubcomponent build();
}
