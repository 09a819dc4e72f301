/*
 * Answers account lookups from the feed's current data, calling the supplied function afresh on
 * each call; null data gives an empty list or AccountTO.EMPTY.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.pipestone.api.util.ListTO

class AccountsSource(private val feed: () -> Feed<AccountsResponseTO>) {

  fun findAccount(accountId: Int): AccountTO {
    val response = feed().data
    if (response != null) {
      for (item in response.accounts) {
        val account = item as AccountTO
        // The first account whose key id matches wins; with no match, EMPTY is returned.
        if (account.key.id == accountId.toLong()) return account
      }
    }
    return AccountTO.EMPTY
  }

  fun accounts(): ListTO<AccountTO> {
    val response = feed().data
    return response?.accounts ?: ListTO.empty()
  }
}
