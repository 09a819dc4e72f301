/*
 * Abstract FragmentFactory subclass that adds no members; subclasses supply all behavior.
 */
package app.ui;

import androidx.fragment.app.FragmentFactory;

public abstract class BaseFragmentFactory extends FragmentFactory {}
