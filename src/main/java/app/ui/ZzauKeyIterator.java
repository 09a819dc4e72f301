/*
 * Read-only iterator whose next and hasNext delegate to a key-set iterator built at construction.
 * remove throws UnsupportedOperationException, so the source can't be changed through this
 * iterator.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzau;

import java.util.Iterator;

public final class ZzauKeyIterator implements Iterator {
    public final Iterator<String> keyIterator;
    public final zzau source;

    public ZzauKeyIterator(zzau zzauVar) {
        this.source = zzauVar;
        this.keyIterator = zzau.i(zzauVar).keySet().iterator();
    }

    @Override // java.util.Iterator
    public final String next() {
        return this.keyIterator.next();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
