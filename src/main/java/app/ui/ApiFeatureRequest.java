/*
 * Describes an API call: the features it needs, whether it is enabled and a minimum version, with
 * execute supplied by a subclass. The nested Builder collects features, an executor and the
 * enabled flag. build then checks that an executor was set and returns a ListenerBinding built
 * from those values. The Builder has no setter for minVersion, so it passes the 0 set by its
 * constructor unless the public field is assigned directly.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public abstract class ApiFeatureRequest {
    public final Feature[] features;
    public final boolean enabled;
    public final int minVersion;

    public ApiFeatureRequest(Feature[] featuresImpl, boolean enabledImpl, int minVersionImpl) {
        this.features = featuresImpl;
        // enabled can be true only when features is non-null, so a request built without a feature
        // array reports isEnabled false even if enabledImpl was true.
        this.enabled = featuresImpl != null && enabledImpl;
        this.minVersion = minVersionImpl;
    }

    public static Builder newBuilder() {
        return new Builder(null);
    }

    public abstract void execute(ApiDescriptor.Client client, ResultHolder holder);

    public boolean isEnabled() {
        return this.enabled;
    }

    public final int getMinVersion() {
        return this.minVersion;
    }

    public final Feature[] getFeatures() {
        return this.features;
    }

    public static class Builder {
        public Feature[] features;
        public ApiCall executor;
        public boolean enabled;
        public int minVersion;

        /**
         * The token is ignored; enabled starts true and minVersion starts at 0.
         */
        public Builder(BuilderToken token) {
            this.enabled = true;
            this.minVersion = 0;
        }

        public static ApiCall executorOf(Builder builderImpl) {
            return builderImpl.executor;
        }

        public Builder setFeatures(Feature... featuresValue) {
            this.features = featuresValue;
            return this;
        }

        public Builder setExecutor(ApiCall executorValue) {
            this.executor = executorValue;
            return this;
        }

        public Builder setEnabled(boolean enabledValue) {
            this.enabled = enabledValue;
            return this;
        }

        public ApiFeatureRequest build() {
            // An executor is the only required value; features may stay null, which turns enabled
            // off.
            Checks.checkArgument(this.executor != null, "execute parameter required");
            return new ListenerBinding(this, this.features, this.enabled, this.minVersion);
        }
    }
}
