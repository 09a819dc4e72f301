/*
 * Wraps a VendorModelImpl, built once at construction from the startup client model's playback
 * controller.
 */
package app.ui;

public final class VendorHolder implements HasVendor {
    public final VendorModel vendor;

    public VendorHolder(ClientComponent.InitialData initialData) {
        this.vendor = new VendorModelImpl(initialData.getClientModelProvider().getPlaybackController());
    }
}
