/*
 * Stateless singleton Function1 that casts its argument to RenderableElement and returns
 * ElementRenderer.render's result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ValueMapper implements Function1 {
    public static final ValueMapper INSTANCE = new ValueMapper();

    @Override
    public Object invoke(Object obj) {
        return ElementRenderer.render((RenderableElement) obj);
    }
}
