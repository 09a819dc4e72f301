/*
 * Callback that ignores the event payload and asks its host to show the indication type fixed at
 * construction. Subclasses can override showIndication to change what an event does.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.generic.IndicationHost;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationTypes;

public abstract class IndicationAction implements ActionCallback {
    public final IndicationHost host;
    public final DefaultIndicationTypes indicationType;

    public IndicationAction(IndicationHost host, DefaultIndicationTypes indicationType) {
        this.host = host;
        this.indicationType = indicationType;
    }

    @Override
    public void onEvent(Object payload) {
        showIndication();
    }

    public void showIndication() {
        host.indicate(indicationType);
    }
}
