/*
 * Delayed task that, when run, prepares the owning controller's upload, logs a trace line, then
 * starts the upload through the controller's uploader, in that order.
 */
package app.ui;

public final class UploadDelayedRunnable extends DelayedTask {
    public final UploadController owner;

    public UploadDelayedRunnable(UploadController uploadController, AppComponents appComponents) {
        super(appComponents);
        this.owner = uploadController;
    }

    @Override
    public final void run() {
        this.owner.prepareUpload();
        this.owner.components.getLogging().getTrace().log("Starting upload from DelayedRunnable");
        this.owner.uploader.startUpload();
    }
}
