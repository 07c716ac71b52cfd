// Stand-in for okio's checkOffsetAndCount (renamed): the same range check, written out (okio's class name is not Java-callable).
package unnamed;

public final class ByteBounds {
    private ByteBounds() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
