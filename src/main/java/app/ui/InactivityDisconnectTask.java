/*
 * A delayed task that, when run, prepares the client and disconnects it only if it is still
 * connected, writing a verbose log line first; a client that is already disconnected is left
 * alone.
 */
package app.ui;

public final class InactivityDisconnectTask extends DelayedTask {
    public final ServiceClient client;

    public InactivityDisconnectTask(ServiceClient serviceClient, AppComponents appComponents) {
        super(appComponents);
        this.client = serviceClient;
    }

    @Override
    public final void execute() {
        ServiceClient serviceClient = this.client;
        serviceClient.prepare();
        if (serviceClient.isConnected()) {
            serviceClient.host.logs().verbose().log("Inactivity, disconnecting from the service");
            serviceClient.disconnect();
        }
    }
}
