/*
 * Process-wide pool of reusable segments, split across stripes picked by thread id so threads
 * mostly touch different atomic references. Each stripe holds a linked chain. take pops the head
 * of the chain or makes a new Segment. recycle pushes an unshared, unlinked segment unless the
 * chain's recorded total has reached SEGMENT_SIZE.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    public static final int SEGMENT_SIZE;
    public static final SegmentPool INSTANCE = new SegmentPool();
    // Placed in a stripe while that stripe is being updated.
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    /**
     * Rounds 2×cores−1 down to a power of two so it works as a bit mask: 4 cores give 7 and so 4
     * stripes, and 1 core gives 1.
     */
    public static final int STRIPE_COUNT = Integer.highestOneBit(((Runtime.getRuntime().availableProcessors() * 2) - 1));
    public static final AtomicReference[] stripes;

    public SegmentPool() {
    }

    public static final void recycle(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!segment.shared) {
            AtomicReference stripe = INSTANCE.getStripe();
            Segment segment2 = EMPTY_SEGMENT;
            // Swapping in EMPTY_SEGMENT locks the stripe; if it was already there, another thread
            // holds the stripe and the segment is dropped, not waited on.
            Segment andSet = (Segment) stripe.getAndSet(segment2);
            if (andSet != segment2) {
                int i = 0;
                if (andSet != null) {
                    i = andSet.limit;
                }
                if (i >= SEGMENT_SIZE) {
                    stripe.set(andSet);
                } else {
                    segment.next = andSet;
                    segment.pos = 0;
                    // The head's limit stores the chain's running total: an empty stripe gives
                    // 8192, and a head at 8192 gives 16384.
                    segment.limit = i + 8192;
                    stripe.set(segment);
                }
            }
        }
    }

    public static final Segment take() {
        AtomicReference stripe = INSTANCE.getStripe();
        Segment segment = EMPTY_SEGMENT;
        Segment andSet = (Segment) stripe.getAndSet(segment);
        // A locked stripe or an empty one yields a new Segment; in the empty case null must be put
        // back to unlock the stripe.
        if (andSet == segment) {
            return new Segment();
        } else if (andSet == null) {
            stripe.set(null);
            return new Segment();
        } else {
            stripe.set(andSet.next);
            andSet.next = null;
            andSet.limit = 0;
            return andSet;
        }
    }

    public final AtomicReference getStripe() {
        return stripes[((int) (Thread.currentThread().getId() & ((long) (STRIPE_COUNT - 1))))];
    }

    static {
        SEGMENT_SIZE = 65536;
        int count = STRIPE_COUNT;
        AtomicReference[] atomicReferenceArr = new AtomicReference[count];
        int i = 0;
        while (i < count) {
            atomicReferenceArr[i] = new AtomicReference();
            i++;
        }
        stripes = atomicReferenceArr;
    }
}
