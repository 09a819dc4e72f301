/*
 * Reads from a segmented buffer. readUtf8Line takes text up to a newline offset and drops a
 * carriage return that comes just before it. selectOrDefault walks the ring of segments one byte
 * at a time through a decision table from SelectOptions. Each table node starts with a scan length
 * or a select count, followed by a prefix index. Every step a node yields is either a final
 * non-negative index or the negated table position of the next node.
 */
package app.ui;

import app.ui.id3;
import app.ui.x20;

public abstract class BufferUtils {

    /**
     * Position n holds the lowercase digit for value n, so index 10 holds 'a'.
     */
    public static final byte[] hexDigits = TextBytes.utf8("0123456789abcdef");

    public static final String readUtf8Line(x20 buffer, long newline) {
        String line;
        id3.h(buffer, "<this>");
        // The newline > 0 guard stops beforeNewline from becoming -1 when the newline is the first
        // byte.
        if (newline > 0) {
            long beforeNewline = newline - 1;
            // 13 is the carriage return. For newline 3 with 13 at index 2, f receives 2 and
            // skip(2) follows. Without the 13, f receives 3 and skip(1) follows.
            if (buffer.I(beforeNewline) == 13) {
                line = buffer.f(beforeNewline);
                buffer.skip(2L);
                return line;
            }
        }
        line = buffer.f(newline);
        buffer.skip(1L);
        return line;
    }

    // Returns the index of the matching option, -1 when none matches,
    // or -2 when the buffer ends inside a match and selectTruncated is set.
    public static final int selectOrDefault(x20 buffer, SelectOptions options, boolean selectTruncated) {
        id3.h(buffer, "<this>");
        id3.h(options, "options");
        BufferSegment head = buffer.q_3;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] table = options.table();
        BufferSegment segment = head;
        // prefixIndex keeps the last prefix entry that was not -1, and a later mismatch returns it
        // instead of -1.
        int prefixIndex = -1;
        int tablePos = 0;
        loop1: while (true) {
            int scanOrSelect = table[tablePos++];
            int possiblePrefixIndex = table[tablePos++];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment is set to null once the walk wraps back to head, meaning the buffer has
            // ended. The loop exits after recording this node's prefix index.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // A scan node holds -scanOrSelect literal bytes, then one step entry. With -3 at
                // tablePos 10, table[10..12] are compared and the step is read from table[13].
                int scanEnd = tablePos + scanOrSelect * -1;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 255;
                    int nextTablePos = tablePos + 1;
                    if (value != table[tablePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTablePos == scanEnd;
                    if (nextPos == limit) {
                        id3.e(segment);
                        segment = segment.next;
                        id3.e(segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Reaching head again means every segment has been read. A scan cut off at
                        // this point breaks out to the truncation result.
                        if (segment == head) {
                            if (!scanComplete) {
                                break loop1;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = table[nextTablePos];
                        break;
                    }
                    pos = nextPos;
                    tablePos = nextTablePos;
                }
            } else {
                nextPos = pos + 1;
                int value = data[pos] & 255;
                // A select node lists scanOrSelect candidate bytes, followed by the same number of
                // steps. With 2 candidates at 20 and 21, a match at 21 takes its step from
                // table[23].
                int selectEnd = tablePos + scanOrSelect;
                while (true) {
                    if (tablePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (value == table[tablePos]) {
                        nextStep = table[tablePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            id3.e(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    tablePos++;
                }
            }
            // A negative step such as -30 continues at the node at position 30.
            if (nextStep >= 0) {
                return nextStep;
            }
            tablePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    /**
     * Bit 2 of mask means selectTruncated was omitted, so it defaults to false.
     */
    public static int selectOrDefault$default(x20 buffer, SelectOptions options, boolean selectTruncated, int mask, Object marker) {
        return selectOrDefault(buffer, options, (mask & 2) != 0 ? false : selectTruncated);
    }

    public static final byte[] getHexDigits() {
        return hexDigits;
    }
}
