/*
 * A Runnable that passes its request to OrderReleaser.process and then calls notifyReleased with
 * the request's orderId; if process throws, no notification is sent.
 */
package app.ui;

public final class ReleaseTask implements Runnable {
    public final OrderReleaser owner;
    public final ReleaseRequest request;

    public ReleaseTask(OrderReleaser orderReleaser, ReleaseRequest releaseRequest) {
        this.owner = orderReleaser;
        this.request = releaseRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OrderReleaser.process(this.owner, this.request);
        this.owner.notifyReleased(this.request.orderId);
    }
}
