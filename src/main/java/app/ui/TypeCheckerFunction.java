/*
 * Function object that casts its argument to c and passes it, with the held host, to
 * TypeCheckerHost.checkType; an argument of another type fails the cast.
 */
package app.ui;

public class TypeCheckerFunction implements UnaryFunction {
    public final TypeCheckerHost host;

    public TypeCheckerFunction(TypeCheckerHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object obj) {
        return TypeCheckerHost.checkType(this.host, (kotlin.reflect.jvm.internal.impl.types.checker.c) obj);
    }
}
