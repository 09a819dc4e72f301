/*
 * A builder interface that takes an Android Service and produces a ServiceComponent.
 */
package app.ui;

import android.app.Service;

public interface ServiceBuilder {
    ServiceComponent build();

    ServiceBuilder setService(Service service);
}
