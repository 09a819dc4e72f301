/*
 * Factory that builds a new ContextComponent on each get call. It reads a Context, a name and an
 * integer size from three suppliers, and reads them again every time.
 */
package app.ui;

import android.content.Context;

public final class ContextComponentProvider implements ComponentProvider {
    public final Supplier contextProvider;
    public final Supplier nameProvider;
    public final Supplier sizeProvider;

    public ContextComponentProvider(Supplier supplier, Supplier supplier2, Supplier supplier3) {
        this.contextProvider = supplier;
        this.nameProvider = supplier2;
        this.sizeProvider = supplier3;
    }

    public static ContextComponentProvider create(Supplier supplier, Supplier supplier2, Supplier supplier3) {
        return new ContextComponentProvider(supplier, supplier2, supplier3);
    }

    public static ContextComponent newInstance(Context context, String str, int i) {
        return new ContextComponent(context, str, i);
    }

    @Override
    public ContextComponent get() {
        // The size supplier's value is cast to Integer and auto-unboxed to int for newInstance, so
        // a null from that supplier throws NullPointerException.
        return newInstance((Context) this.contextProvider.get(), (String) this.nameProvider.get(), (Integer) this.sizeProvider.get());
    }
}
