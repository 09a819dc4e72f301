/*
 * Contract for injecting dependencies into a net position details fragment.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base.NetPositionDetailsFragment;

public interface PositionDetailsInjector {
	void inject(NetPositionDetailsFragment fragment);
}
