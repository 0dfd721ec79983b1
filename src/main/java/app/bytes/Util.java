package app.bytes;

final class Util {
    private Util() {
    }

    /** Throws when [offset, offset + byteCount) does not fit in [0, size). Cannot overflow. */
    static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Compares a[aOffset...] with b[bOffset...] over byteCount bytes. Ranges are not checked. */
    static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }
}
