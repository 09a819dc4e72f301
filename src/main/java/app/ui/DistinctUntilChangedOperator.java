/*
 * Stream operator that drops items whose key, from the mapper, matches by the comparator the key
 * of the item just before it. subscribeActual wraps each downstream observer in its own
 * DistinctSubscriber subscribed to the source, so every subscription keeps a separate previous
 * key. Items arrive either pushed through onNext or, in fused mode, pulled through poll.
 */
package app.ui;

public final class DistinctUntilChangedOperator extends DelegatingComponent {
    public final KeySelector mapper;
    public final KeyComparer comparator;

    public DistinctUntilChangedOperator(SourceStream sourceStream, KeySelector keySelector, KeyComparer keyComparer) {
        super(sourceStream);
        this.mapper = keySelector;
        this.comparator = keyComparer;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        this.delegate.subscribe(new DistinctSubscriber(observer, this.mapper, this.comparator));
    }

    public static final class DistinctSubscriber extends FuseableObserverBase {
        /**
         * Key of the last item seen, kept whether or not that item was emitted.
         */
        public Object previous;
        public boolean hasPrevious;
        public final KeySelector mapper;
        public final KeyComparer comparator;

        public DistinctSubscriber(StreamObserver observer, KeySelector keySelector, KeyComparer keyComparer) {
            super(observer);
            this.mapper = keySelector;
            this.comparator = keyComparer;
        }

        @Override
        public void onNext(Object obj) {
            if (this.done) {
                return;
            }
            // In fused mode no filtering happens here; downstream pulls items through poll, which
            // does the filtering.
            if (this.sourceMode != 0) {
                this.downstream.onNext(obj);
                return;
            }
            try {
                Object apply = this.mapper.apply(obj);
                if (this.hasPrevious) {
                    boolean same = this.comparator.test(this.previous, apply);
                    // The key is replaced even on a match, so each item is compared with its
                    // immediate predecessor: keys A, A, B emit the first A and B.
                    this.previous = apply;
                    if (same) {
                        return;
                    }
                } else {
                    this.hasPrevious = true;
                    this.previous = apply;
                }
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.downstream.onNext(obj);
        }

        @Override
        public Object poll() {
            while (true) {
                Object polled = this.queue.poll();
                if (polled != null) {
                    Object apply = this.mapper.apply(polled);
                    if (!this.hasPrevious) {
                        this.hasPrevious = true;
                        this.previous = apply;
                        return polled;
                    } else if (!this.comparator.test(this.previous, apply)) {
                        this.previous = apply;
                        return polled;
                    } else {
                        this.previous = apply;
                    }
                } else {
                    return null;
                }
            }
        }

        @Override
        public int requestFusion(int i) {
            return requestFusionTransitively(i);
        }
    }
}
