/*
 * Callback that receives the MainFragment once a fragment transaction finishes.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment;

public interface FragmentCallback {
    void onTransactionFinish(MainFragment mainFragment);
}
