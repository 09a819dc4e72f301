package app.ui;

public class BoundHandler implements ActionConsumer {
    public final Dispatcher owner;

    public BoundHandler(Dispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public Object invoke(Object obj) {
        return Dispatcher.handleRequest(this.owner, (Dispatcher.Request2) obj);
    }
}
