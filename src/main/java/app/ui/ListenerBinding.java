/*
 * Binds a feature request to a builder whose executor runs it: execute passes the client and the
 * task result source to that executor.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public final class ListenerBinding extends ApiFeatureRequest {
    public final ApiFeatureRequest.Builder listener;

    public ListenerBinding(ApiFeatureRequest.Builder builder, Feature[] featureArr, boolean z, int i) {
        super(featureArr, z, i);
        this.listener = builder;
    }

    @Override
    public final void execute(GmsApi.Client client, TaskResultSource resultSource) {
        ApiFeatureRequest.Builder.getExecutor(this.listener).accept(client, resultSource);
    }
}
