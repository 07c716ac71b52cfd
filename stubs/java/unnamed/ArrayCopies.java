// Stand-in for an R8-outlined array copy helper (renamed): hands on to java.util.Arrays.copyOf.
package unnamed;

public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static float[] copyOf(float[] original, int newLength) {
        return java.util.Arrays.copyOf(original, newLength);
    }
}
