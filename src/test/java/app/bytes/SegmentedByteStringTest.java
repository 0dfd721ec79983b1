package app.bytes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SegmentedByteStringTest {
    /** "Hello, " at pos 2 of its array, then "segments!" at pos 1 of its own: 16 bytes. */
    private static Buffer helloSegments() {
        return new Buffer()
                .writeSegment("..Hello, ".getBytes(UTF_8), 2, 9)
                .writeSegment("#segments!".getBytes(UTF_8), 1, 10);
    }

    private static ByteString plain(String s) {
        return new ByteString(s.getBytes(UTF_8));
    }

    @Test
    public void prefixOfSegmentsActsLikePlainByteStringOfSameBytes() {
        SegmentedByteString segmented = new SegmentedByteString(helloSegments(), 12);
        ByteString plain = plain("Hello, segme");

        // Reads.
        assertEquals('H', segmented.getByte(0));
        assertArrayEquals(plain.toByteArray(), segmented.toByteArray());
        assertEquals("Hello, segme", segmented.utf8());

        // Compares, both ways and across the edge between bytes 6 and 7.
        assertTrue(segmented.equals(plain));
        assertTrue(plain.equals(segmented));
        assertFalse(segmented.equals(plain("Hello, segmX")));
        assertFalse(plain("Hello, segmX").equals(segmented));
        assertFalse(segmented.equals(plain("Hello, segmen"))); // Same prefix, longer.
        assertTrue(segmented.rangeEquals(5, plain("xx, seg"), 2, 5));
        assertTrue(segmented.rangeEquals(5, ", seg".getBytes(UTF_8), 0, 5));
        assertFalse(segmented.rangeEquals(5, ", sXg".getBytes(UTF_8), 0, 5));

        // Hashes.
        assertEquals(plain.hashCode(), segmented.hashCode());

        // Copies out across the edge.
        assertEquals(plain(", seg"), segmented.substring(5, 10));

        // Writes back into another buffer.
        Buffer other = new Buffer().writeSegment("> ".getBytes(UTF_8), 0, 2);
        segmented.writeTo(other);
        assertEquals(14, other.size);
        assertEquals(plain("> Hello, segme"), other.readByteString());

        // A prefix longer than the buffer is refused.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new SegmentedByteString(helloSegments(), 17));
    }

    @Test
    public void getByteFindsTheSegmentAtItsEdgeAndChecksBounds() {
        SegmentedByteString segmented = new SegmentedByteString(helloSegments(), 16);
        assertEquals(' ', segmented.getByte(6)); // Last byte of the first segment.
        assertEquals('s', segmented.getByte(7)); // First byte of the second, at pos 1.
        assertEquals('!', segmented.getByte(15));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> segmented.getByte(16));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> segmented.getByte(-1));
    }

    @Test
    public void rangeEqualsIsFalseOutOfRange() {
        // Each range matches as far as it goes, so only the bounds can make it false.
        SegmentedByteString segmented = new SegmentedByteString(helloSegments(), 12);
        byte[] all = "Hello, segme".getBytes(UTF_8);
        assertTrue(segmented.rangeEquals(0, all, 0, 12));
        assertTrue(segmented.rangeEquals(12, all, 12, 0));
        assertFalse(segmented.rangeEquals(8, plain("egmen"), 0, 5)); // Past this end.
        assertFalse(segmented.rangeEquals(1, all, 1, 12)); // Past this end.
        // The byte before pos 2 in the first array is '.', so a negative offset must not match.
        assertFalse(segmented.rangeEquals(-1, plain(".H"), 0, 2));
        assertFalse(segmented.rangeEquals(-1, ".H".getBytes(UTF_8), 0, 2));
        assertFalse(segmented.rangeEquals(0, all, -1, 2));
        assertFalse(segmented.rangeEquals(0, "Hello".getBytes(UTF_8), 0, 7)); // Past the other.
        assertFalse(segmented.rangeEquals(0, "xHello, ".getBytes(UTF_8), 1, 8));
        assertFalse(plain("Hello, segmen").rangeEquals(0, segmented, 0, 13));
    }

    @Test
    public void prefixCuttingASegmentClampsTheLastOne() {
        Buffer buffer = helloSegments();
        SegmentedByteString segmented = new SegmentedByteString(buffer, 10);
        assertEquals(10, segmented.size());
        assertEquals("Hello, seg", segmented.utf8());
        assertEquals(plain("Hello, seg").hashCode(), segmented.hashCode());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> segmented.getByte(10));

        Buffer other = new Buffer();
        segmented.writeTo(other);
        assertEquals(plain("Hello, seg"), other.readByteString());

        // The source buffer is unchanged: its segments are shared, not consumed.
        assertTrue(buffer.head.shared && buffer.head.next.shared);
        assertEquals(plain("Hello, segments!"), buffer.readByteString());
    }

    @Test
    public void emptySegmentInRangeIsRefused() {
        Buffer buffer = new Buffer()
                .writeSegment("Hello".getBytes(UTF_8), 0, 5)
                .writeSegment(new byte[8], 3, 3)
                .writeSegment("world".getBytes(UTF_8), 0, 5);
        assertThrows(AssertionError.class, () -> new SegmentedByteString(buffer, 6));

        // A prefix that ends before the empty segment never reaches it.
        assertEquals(plain("Hello"), new SegmentedByteString(buffer, 5));
    }
}
