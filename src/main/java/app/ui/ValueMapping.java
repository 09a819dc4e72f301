/*
 * An abstract holder of either one named value or several named fields. mapValues builds a new
 * holder of the same shape by applying a transform to each value, and keeps every name unchanged.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public abstract class ValueMapping {

    public ValueMapping() {
    }

    public final ValueMapping mapValues(ActionConsumer transform) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        ValueMapping mapped;
        // Only these two shapes are handled; any other subclass makes mapValues throw
        // NoWhenBranchMatchedException.
        if (this instanceof SingleValue) {
            SingleValue single = (SingleValue) this;
            mapped = new SingleValue(single.getName(), (Value) transform.invoke(single.getValue()));
        } else {
            if (!(this instanceof MultiFieldValueRepresentation)) {
                throw new NoWhenBranchMatchedException();
            }
            Iterable iterable = ((MultiFieldValueRepresentation) this).getUnderlyingPropertyNamesToTypes();
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (Pair pair : (Iterable<Pair>) iterable) {
                // The transform's result is stored here without a cast, while the single-value
                // branch casts it to Value.
                arrayList.add(PairUtils.pairOf((Name) pair.getFirst(), transform.invoke((Value) pair.getSecond())));
            }
            mapped = new MultiFieldValueRepresentation(arrayList);
        }
        return mapped;
    }

    public ValueMapping(DefaultConstructorMarker marker) {
        this();
    }

    public abstract boolean matches(Name name);
}
