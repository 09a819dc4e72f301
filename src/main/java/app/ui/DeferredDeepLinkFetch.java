/*
 * Runnable that fetches a deferred deep link via the service's host, counting attempts in stored
 * preferences and stopping once retries run out.
 */
package app.ui;

public final class DeferredDeepLinkFetch implements Runnable {
    public final DeepLinkService service;

    public DeferredDeepLinkFetch(DeepLinkService deepLinkService) {
        this.service = deepLinkService;
    }

    @Override
    public final void run() {
        ServiceComponent helper = this.service;
        helper.ensureReady();
        if (!helper.host.getPreferences().deepLinkRetrieved.get()) {
            // The count is read before being incremented, so with a stored 5 it becomes 6 and this
            // run gives up instead of fetching.
            long attempts = helper.host.getPreferences().deepLinkRetryCount.get();
            helper.host.getPreferences().deepLinkRetryCount.set(1 + attempts);
            // Runs on every attempt, including the final one that only logs and stops.
            helper.host.prepareDeferredDeepLink();
            // Give up after five earlier attempts.
            if (attempts >= 5) {
                helper.host.getLog().warnNotMonitored().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                helper.host.getPreferences().deepLinkRetrieved.set(true);
            } else {
                helper.host.fetchDeferredDeepLink();
            }
        } else {
            helper.host.getLog().debug().log("Deferred Deep Link already retrieved. Not fetching again.");
        }
    }
}
