/*
 * Function bound to a Gson TypeToken that casts its argument to ModuleHandle and returns
 * TypeResolution.resolveIn for both.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import com.google.gson.reflect.TypeToken;

public class TypeResolveFunction implements Function1 {
    public final TypeToken type;

    public TypeResolveFunction(TypeToken type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object obj) {
        return TypeResolution.resolveIn(this.type, (ModuleHandle) obj);
    }
}
