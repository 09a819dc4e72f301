package app.ui;

/**
 * Holds the entry for a later call that takes no arguments.
 */
public class JobInvoker implements NoArgFunction {
    public final JobScope.Entry entry;

    public JobInvoker(JobScope.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        return ((JobScope.Entry) null).create(this.entry);
    }
}
