package app.ui;

import java.util.List;

public class ListSupplier2 implements NoArgFunction {
    public final List list;

    public ListSupplier2(List list) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return ListTransforms.fromList(this.list);
    }
}
