/*
 * Zero-argument function holding a list and returning ListTransforms.fromList applied to it on
 * each invocation.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;

public class ListSupplier2 implements Function0 {
    public final List list;

    public ListSupplier2(List list) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return ListTransforms.fromList(this.list);
    }
}
