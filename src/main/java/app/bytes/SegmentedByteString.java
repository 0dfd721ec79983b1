/*
 * Presents the first byteCount bytes of a Buffer as a ByteString without copying them, by keeping
 * the Buffer's segment arrays plus a directory of where each segment's bytes lie. The constructor
 * walks the segment chain twice, once to count and once to fill both arrays. Byte lookups and
 * range comparisons map a logical position to a segment through segmentIndex, while text, hex,
 * base64, substring and lowercase first flatten everything through toByteString.
 */
package app.bytes;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
    /** Data arrays of the segments, in order. */
    public final transient byte[][] segments;

    /**
     * First half: the cumulative byte count at the end of each segment. Second half: the start
     * position of each segment within its data array.
     */
    public final transient int[] directory;

    public SegmentedByteString(Buffer buffer, int byteCount) {
        super(null);
        Util.checkOffsetAndCount(buffer.size, 0, byteCount);

        // Walk through the buffer to count how many segments we'll need.
        int offset = 0;
        int segmentCount = 0;
        // The first pass stops once the running total reaches byteCount, so later segments are
        // left out; a segment with no bytes raises an AssertionError.
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos"); // Empty segment.
            }
            offset += s.limit - s.pos;
            segmentCount++;
        }

        // Walk through the buffer again to assign segments and build directory.
        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        offset = 0;
        segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            segments[segmentCount] = s.data;
            offset += s.limit - s.pos;
            // The last segment may be cut short. Example: 3 bytes from pos 2 and then 5 bytes from
            // pos 0, with byteCount 6, give directory [3, 6, 2, 0], the second end clamped from 8
            // to 6.
            offset = offset <= byteCount ? offset : byteCount;
            directory[segmentCount] = offset;
            directory[segments.length + segmentCount] = s.pos;
            // Flags each used segment as shared, because its data array is now also held by this
            // object.
            s.shared = true;
            segmentCount++;
        }
    }

    @Override
    public String utf8() {
        // Copies the whole content into one array first, as hex, base64, substring,
        // toAsciiLowercase and toString also do.
        return toByteString().utf8();
    }

    @Override
    public boolean equals(Object o) {
        // Any ByteString of equal size and identical bytes counts as equal, however its bytes are
        // split.
        if (o == this) {
            return true;
        } else if (o instanceof ByteString
                && ((ByteString) o).size() == size()
                && rangeEquals(0, (ByteString) o, 0, size())) {
            return true;
        }
        return false;
    }

    @Override
    public String hex() {
        return toByteString().hex();
    }

    @Override
    public int hashCode() {
        int result = hash;
        // Zero marks an uncomputed hash, so content whose hash is 0 is recomputed on every call.
        if (result != 0) return result;
        result = 1;
        int s = 0;
        for (int i = 0, segmentsLength = segments.length; i < segmentsLength; i++) {
            byte[] segment = segments[i];
            int segmentPos = directory[segmentsLength + i];
            int nextSegmentOffset = directory[i];
            int segmentSize = nextSegmentOffset - s;
            s = nextSegmentOffset;

            int limit = segmentPos + segmentSize;
            for (int j = segmentPos; j < limit; j++) {
                // Applies the 31-based formula of Arrays.hashCode to the bytes in order, so the
                // result equals Arrays.hashCode(toByteArray()).
                result = 31 * result + segment[j];
            }
        }
        return hash = result;
    }

    @Override
    public byte getByte(int pos) {
        Util.checkOffsetAndCount((long) directory[segments.length - 1], pos, 1);
        int segment = segmentIndex(pos);
        int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
        int segmentPos = directory[segments.length + segment];
        // Example with directory [3, 6, 2, 0]: pos 4 falls in segment 1, whose offset is 3 and
        // start is 0, so the index read is 4 - 3 + 0 = 1.
        return segments[segment][pos - segmentOffset + segmentPos];
    }

    @Override
    public String base64() {
        return toByteString().base64();
    }

    @Override
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        if (offset < 0 || offset > size() - byteCount) return false;

        int segment = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
            int segmentSize = directory[segment] - segmentOffset;
            // Each step stops at the current segment's end; after the first step offset sits at a
            // segment start, so later steps take whole segments until byteCount runs out.
            int stepSize = Math.min(byteCount, segmentOffset + segmentSize - offset);
            int segmentPos = directory[segments.length + segment];
            int segmentOffset1 = offset - segmentOffset + segmentPos;

            // Passes this segment's array and the position inside it to the other ByteString's
            // byte-array comparison.
            if (!other.rangeEquals(otherOffset, segments[segment], segmentOffset1, stepSize)) {
                return false;
            }

            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
            segment++;
        }

        return true;
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        if (offset < 0
                || offset > size() - byteCount
                || otherOffset < 0
                || otherOffset > other.length - byteCount) {
            return false;
        }

        int segment = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
            int segmentSize = directory[segment] - segmentOffset;
            int stepSize = Math.min(byteCount, segmentOffset + segmentSize - offset);
            int segmentPos = directory[segments.length + segment];
            int segmentOffset1 = offset - segmentOffset + segmentPos;

            if (!Util.arrayRangeEquals(
                    segments[segment], segmentOffset1, other, otherOffset, stepSize)) {
                return false;
            }

            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
            segment++;
        }

        return true;
    }

    @Override
    public int size() {
        return directory[segments.length - 1];
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return toByteString().substring(beginIndex, endIndex);
    }

    @Override
    public ByteString toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    @Override
    public String toString() {
        return toByteString().toString();
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[directory[segments.length - 1]];
        int offset = 0;
        for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
            int pos = directory[segmentsLength + s];
            int limit = directory[s];
            // Each segment adds limit - offset bytes, copied from its stored start position into
            // the next free part of result.
            System.arraycopy(segments[s], pos, result, offset, limit - offset);
            offset = limit;
        }
        return result;
    }

    @Override
    public void writeTo(Buffer buffer) {
        int offset = 0;
        for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
            int pos = directory[segmentsLength + s];
            int limit = directory[s];
            // The new segment wraps the same array, so no bytes are copied; pos + limit - offset
            // is its end, the start plus its length.
            Segment segment = new Segment(segments[s], pos, pos + limit - offset,
                    true, false);

            if (buffer.head == null) {
                // An empty buffer gets a circular list of one segment; otherwise the segment is
                // pushed after the tail, head.prev.
                buffer.head = segment.next = segment.prev = segment;
            } else {
                buffer.head.prev.push(segment);
            }
            offset = limit;
        }
        buffer.size += offset;
    }

    public final int segmentIndex(int pos) {
        // Entries hold exclusive segment ends, so searching for pos + 1 finds the segment whose
        // end exceeds pos. With ends [3, 6], pos 2 hits 3 at index 0; pos 4 misses, and ~i turns
        // the insertion point into index 1.
        int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    public final ByteString toByteString() {
        return new ByteString(toByteArray());
    }
}
