package app.bytes;

import java.nio.charset.StandardCharsets;

/** Builds a two-segment Buffer and reads its first 12 bytes in place. */
public final class SegmentedByteStringExample {
    public static void main(String[] args) {
        // "Hello, " sits at pos 2 of its array, "segments!" at pos 0 of the next.
        Buffer buffer = new Buffer()
                .writeSegment("..Hello, ".getBytes(StandardCharsets.UTF_8), 2, 9)
                .writeSegment("segments!".getBytes(StandardCharsets.UTF_8), 0, 9);

        SegmentedByteString segmented = new SegmentedByteString(buffer, 12);
        ByteString plain = new ByteString("Hello, segme".getBytes(StandardCharsets.UTF_8));

        System.out.println("buffer size: " + buffer.size);
        System.out.println("size:        " + segmented.size());
        System.out.println("utf8:        " + segmented.utf8());
        System.out.println("hex:         " + segmented.hex());
        System.out.println("equals:      " + segmented.equals(plain)
                + " / " + plain.equals(segmented));
        System.out.println("hashCode:    " + segmented.hashCode() + " / " + plain.hashCode());
    }
}
