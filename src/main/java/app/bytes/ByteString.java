package app.bytes;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable sequence of bytes. The array passed to the constructor is kept, not copied, so the
 * caller must not change it afterwards.
 */
public class ByteString {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /** The bytes. Null in a SegmentedByteString, which overrides every method that reads it. */
    final byte[] data;

    /** Cached hashCode, 0 when not yet computed. */
    transient int hash;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    /** Throws ArrayIndexOutOfBoundsException when pos is outside [0, size). */
    public byte getByte(int pos) {
        return data[pos];
    }

    /** Returns a copy of the bytes. */
    public byte[] toByteArray() {
        return data.clone();
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Lowercase hex, two digits a byte. */
    public String hex() {
        char[] result = new char[data.length * 2];
        int c = 0;
        for (byte b : data) {
            result[c++] = HEX_DIGITS[(b >> 4) & 0xf];
            result[c++] = HEX_DIGITS[b & 0xf];
        }
        return new String(result);
    }

    /** Standard base64 with padding. */
    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Returns the bytes in [beginIndex, endIndex). */
    public ByteString substring(int beginIndex, int endIndex) {
        if (beginIndex < 0) throw new IllegalArgumentException("beginIndex < 0: " + beginIndex);
        if (endIndex > data.length) {
            throw new IllegalArgumentException("endIndex > size: " + endIndex);
        }
        if (endIndex < beginIndex) throw new IllegalArgumentException("endIndex < beginIndex");
        if (beginIndex == 0 && endIndex == data.length) return this;
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    /** Maps A-Z to a-z and leaves every other byte as it is. */
    public ByteString toAsciiLowercase() {
        byte[] result = data.clone();
        for (int i = 0; i < result.length; i++) {
            if (result[i] >= 'A' && result[i] <= 'Z') result[i] += 'a' - 'A';
        }
        return new ByteString(result);
    }

    /** False, not an exception, when either range is out of bounds. */
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // The other side checks both ranges, whether it is plain or segmented.
        return other.rangeEquals(otherOffset, data, offset, byteCount);
    }

    /** False, not an exception, when either range is out of bounds. */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0
                && offset <= data.length - byteCount
                && otherOffset >= 0
                && otherOffset <= other.length - byteCount
                && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        return o instanceof ByteString
                && ((ByteString) o).size() == data.length
                && ((ByteString) o).rangeEquals(0, data, 0, data.length);
    }

    @Override
    public int hashCode() {
        int result = hash;
        if (result != 0) return result;
        // Arrays.hashCode starts at 1 and takes 31 * result + byte, as SegmentedByteString does.
        return hash = Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "[size=" + data.length + " hex=" + hex() + "]";
    }

    /** Appends the bytes to buffer as one new segment that shares this string's array. */
    public void writeTo(Buffer buffer) {
        if (data.length == 0) return; // An empty segment would upset SegmentedByteString.
        buffer.append(new Segment(data, 0, data.length, true, false));
    }
}
