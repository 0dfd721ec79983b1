package app.bytes;

/** A run of bytes data[pos, limit) in a Buffer's circular list. */
final class Segment {
    final byte[] data;

    /** First readable byte. */
    int pos;

    /** One past the last readable byte. */
    int limit;

    /** True when another segment or byte string also references data. */
    boolean shared;

    /** True when this segment owns data and may write to it. */
    boolean owner;

    Segment next;
    Segment prev;

    Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /** Links segment after this one in the circular list and returns it. */
    Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
