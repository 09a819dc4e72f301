/*
 * Narrows the return type of createPresenter, so each subclass must return a
 * ToolbarSearchViewController and callers get it without a cast.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.generic.search.ToolbarSearchViewController

/** A hosted screen whose content is searched from its toolbar: its presenter takes the search field's text. */
abstract class SearchHostedFragment(viewModelHolder: ViewModelHolder) : HostedFragmentBase(viewModelHolder) {
    abstract override fun createPresenter(): ToolbarSearchViewController
}
