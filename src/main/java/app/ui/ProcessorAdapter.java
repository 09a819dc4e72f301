/*
 * Adapts a Presenter into a one-argument function that casts its input to PresenterEvent and
 * passes both to Presenter.process.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ProcessorAdapter implements Function1 {
    public final Presenter processor;

    public ProcessorAdapter(Presenter processor) {
        this.processor = processor;
    }

    @Override
    public Object invoke(Object p1) {
        return Presenter.process(processor, (PresenterEvent) p1);
    }
}
