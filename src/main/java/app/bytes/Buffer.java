package app.bytes;

/** Bytes held in a circular doubly linked list of segments, head first. */
public final class Buffer {
    /** First segment, or null when the buffer holds no segments. */
    Segment head;

    /** Bytes held, the sum of limit - pos over the segments. */
    long size;

    /**
     * Appends data[pos, limit) as a segment of its own. The array is copied whole, so pos and
     * limit keep their places in it. An empty range gives an empty segment.
     */
    public Buffer writeSegment(byte[] data, int pos, int limit) {
        Util.checkOffsetAndCount(data.length, pos, limit - pos);
        append(new Segment(data.clone(), pos, limit, false, true));
        return this;
    }

    /** Removes every byte and returns them. */
    public ByteString readByteString() {
        if (size > Integer.MAX_VALUE) throw new IllegalStateException("size too large: " + size);
        byte[] result = new byte[(int) size];
        int offset = 0;
        if (head != null) {
            Segment s = head;
            do {
                System.arraycopy(s.data, s.pos, result, offset, s.limit - s.pos);
                offset += s.limit - s.pos;
                s = s.next;
            } while (s != head);
        }
        head = null;
        size = 0;
        return new ByteString(result);
    }

    /** Links segment in as the new tail, head.prev, and counts its bytes. */
    void append(Segment segment) {
        if (head == null) {
            head = segment.next = segment.prev = segment;
        } else {
            head.prev.push(segment);
        }
        size += segment.limit - segment.pos;
    }
}
