/*
 * Base for a linked segment of channel slots that packs two counts into one atomic int. The high
 * 16 bits count pointers: the constructor sets them, and each pointer added or removed changes the
 * int by 65536. incrementPointers adds one to the low bits. When the whole value equals
 * getMaxSlots, no pointers remain, and a non-tail segment counts as cleaned.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class ChannelSegment extends LinkedSegmentNode implements SegmentState {

    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ChannelSegment.class, "cleanedAndPointers");

    public final long id;

    private volatile int cleanedAndPointers;

    public abstract void cancelSlot(int slotIndex, Throwable throwable, CoroutineContext coroutineContext);

    public abstract int getMaxSlots();

    public ChannelSegment(long id, ChannelSegment listHead, int pointers) {
        super(listHead);
        this.id = id;
        this.cleanedAndPointers = pointers << 16;
    }

    @Override
    public boolean isCleaned() {
        return CLEANED_AND_POINTERS_UPDATER.get(this) == getMaxSlots() && !isTail();
    }

    public final boolean tryRemoveRef() {
        int updated = CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536);
        // Example with getMaxSlots 32: one pointer and 32 in the low bits is 65568, and removing
        // the pointer leaves 32, so this returns true.
        if (updated == getMaxSlots() && !isTail()) {
            return true;
        }
        return false;
    }

    public final void incrementPointers() {
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getMaxSlots()) {
            removeFromList();
        }
    }

    public final boolean tryIncrementPointers() {
        AtomicIntegerFieldUpdater updater = CLEANED_AND_POINTERS_UPDATER;
        int current;
        do {
            current = updater.get(this);
            int maxSlots = getMaxSlots();
            // A segment already at getMaxSlots that is not the tail refuses a new pointer;
            // otherwise the compare-and-set retries until no other thread changed the value.
            boolean canCas = current != maxSlots || isTail();
            if (!canCas) {
                return false;
            }
        } while (!updater.compareAndSet(this, current, current + 65536));
        return true;
    }
}
