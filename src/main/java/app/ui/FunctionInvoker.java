/*
 * Adapts a TypeResolver to ActionConsumer by casting each argument to KotlinType and passing it
 * with the stored resolver to resolveType.
 */
package app.ui;

public class FunctionInvoker implements ActionConsumer {
    public final TypeResolver function;

    public FunctionInvoker(TypeResolver function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object obj) {
        return TypeResolver.resolveType(this.function, (KotlinType) obj);
    }
}
