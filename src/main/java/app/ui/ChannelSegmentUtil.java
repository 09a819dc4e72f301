package app.ui;

import app.ui.ft2;
import app.ui.n17;
import app.ui.ne6;
import app.ui.oe6;
import app.ui.zt0;

public abstract class ChannelSegmentUtil {

    public static final n17 CLOSED = new n17("CLOSED");

    public static final n17 getClosed() {
        return CLOSED;
    }

    // Walks the next links to the last node; stops early once the list is closed.
    public static final zt0 closeNodes(zt0 node) {
        while (true) {
            Object next = zt0.a(node);
            if (next == getClosed()) {
                return node;
            }
            zt0 nextNode = (zt0) next;
            // A null link ends the walk only when node.j() is true; otherwise the link is read
            // again.
            if (nextNode == null) {
                if (node.j()) {
                    return node;
                }
                continue;
            }
            node = nextNode;
        }
    }

    // Walks forward to a segment whose id is at least the given one, creating missing segments on the way.
    public static final Object findSegment(ne6 segment, long id, ft2 createSegment) {
        // The walk also goes on past segments for which h() is true, even after the id is reached.
        while (segment.s < id || segment.h()) {
            Object next = zt0.a(segment);
            if (next == getClosed()) {
                // A closed list yields CLOSED rather than a segment.
                return oe6.a(CLOSED);
            }
            ne6 nextSegment = (ne6) next;
            if (nextSegment == null) {
                // The new segment's id is one above the current one, so ids stay consecutive.
                nextSegment = (ne6) createSegment.invoke(segment.s + 1L, segment);
                // If l rejects the new segment, it is dropped and the link is read again.
                if (!segment.l(nextSegment)) {
                    continue;
                }
                if (segment.h()) {
                    segment.k();
                }
            }
            segment = nextSegment;
        }
        return oe6.a(segment);
    }
}
