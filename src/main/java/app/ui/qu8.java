/*
 * Implements ou8's operations for pu8 values held in the zzc field of lr8 objects. It reads,
 * replaces and calls f on that field, merges two pu8 values through pu8.d, and passes writes of a
 * long to h under the index shifted left by three.
 */
package app.ui;

public final class qu8 extends ou8 {
    @Override
    public final int a(Object obj) {
        return ((pu8) obj).a();
    }

    @Override
    public final int b(Object obj) {
        return ((pu8) obj).b();
    }

    @Override
    public final Object c(Object obj) {
        return ((lr8) obj).zzc;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        pu8 base = pu8.c();
        pu8 other = (pu8) obj2;
        // When the second value equals pu8.c(), the merge skips pu8.d and returns the first value
        // as is.
        if (other.equals(base)) {
            return obj;
        }
        return pu8.d((pu8) obj, other);
    }

    @Override
    public final Object e() {
        return pu8.e();
    }

    @Override
    public final void f(Object obj, int i, long j) {
        ((pu8) obj).h(i << 3, Long.valueOf(j));
    }

    @Override
    public final void g(Object obj) {
        ((lr8) obj).zzc.f();
    }

    @Override
    public final void h(Object obj, Object obj2) {
        ((lr8) obj).zzc = (pu8) obj2;
    }

    @Override
    public final void i(Object obj, jv8 writer) {
        ((pu8) obj).i(writer);
    }
}
