/*
 * Adapts a ProcessHost to a one-argument Kotlin function: invoke casts its argument to
 * ProcessEvent and passes it with the owner to ProcessHost.handle.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ProcessAdapter implements Function1 {

    public final ProcessHost owner;

    public ProcessAdapter(ProcessHost processHost) {
        this.owner = processHost;
    }

    @Override
    public Object invoke(Object obj) {
        return ProcessHost.handle(this.owner, (ProcessEvent) obj);
    }
}
