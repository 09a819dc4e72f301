package app.ui;

public class TypeResolveFunction implements ActionConsumer {
    public final TypeReference type;

    public TypeResolveFunction(TypeReference type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object obj) {
        return TypeResolution.resolveIn(this.type, (ModuleHandle) obj);
    }
}
