/*
 * A builder that takes a Fragment and returns itself for chaining, then builds a
 * FragmentComponent.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public interface FragmentBuilder {
    FragmentBuilder withFragment(Fragment fragment);

    FragmentComponent build();
}
