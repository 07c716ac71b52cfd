// Stand-in for Guava Longs.concat and kotlin.text isWhitespace (renamed, merged): hands the char test on to kotlin-stdlib.
package unnamed;

public final class HashUtils2 {
    private HashUtils2() {
    }

    /** All the arrays' values, one after another, in one new array. */
    public static long[] concatLongArrays(long[][] arrays) {
        int total = 0;
        for (long[] array : arrays) {
            total += array.length;
        }
        long[] result = new long[total];
        int pos = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, pos, array.length);
            pos += array.length;
        }
        return result;
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
