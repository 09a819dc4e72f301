/*
 * Supplies the client model from a VendorContext: the app component provider comes straight from
 * the vendor, and the playback controller comes from the interface's default implementation
 * applied to this object.
 */
package app.ui;

public final class ClientModelFromContext implements ClientModelProvider {
    public final VendorContext vendor;

    public ClientModelFromContext(VendorContext vendor) {
        this.vendor = vendor;
    }

    @Override
    public PlaybackController getPlaybackController() {
        return ClientModelProvider.DefaultImpls.getPlaybackController(this);
    }

    @Override
    public AppComponentProvider getAppComponentProvider() {
        return this.vendor.getAppComponentProvider();
    }
}
