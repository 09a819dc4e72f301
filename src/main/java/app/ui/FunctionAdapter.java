package app.ui;

import app.ui.fr3;

public class FunctionAdapter implements ActionConsumer {
    public final ActionConsumer function;

    public FunctionAdapter(ActionConsumer function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to fr3, so any other type throws ClassCastException.
        return TypeMapping.transform(function, (fr3) obj);
    }
}
