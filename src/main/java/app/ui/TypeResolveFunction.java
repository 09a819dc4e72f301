package app.ui;

import kotlin.jvm.functions.Function1;

public class TypeResolveFunction implements Function1 {
    public final TypeReference type;

    public TypeResolveFunction(TypeReference type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object obj) {
        return TypeResolution.resolveIn(this.type, (ModuleHandle) obj);
    }
}
