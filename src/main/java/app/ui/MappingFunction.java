/*
 * Adapts TypeResolver to the ValueCallback interface: each invoke resolves its argument against
 * the fixed target name, and that argument must be a KotlinSimpleType.
 */
package app.ui;

public class MappingFunction implements ValueCallback {
    public final Name target;
    public MappingFunction(Name target) {
        this.target = target;
    }
    @Override
    public Object invoke(Object obj) {
        KotlinSimpleType childType = (KotlinSimpleType) obj;
        return TypeResolver.resolve(this.target, childType);
    }
}
