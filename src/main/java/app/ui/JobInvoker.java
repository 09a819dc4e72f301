/*
 * Wraps a JobScope.Entry as a no-argument function that calls create with that entry on each
 * invocation.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class JobInvoker implements Function0 {
    public final JobScope.Entry entry;

    public JobInvoker(JobScope.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        return ((JobScope.Entry) null).create(this.entry);
    }
}
