// Stand-in for media3 Assertions / Guava Preconditions (R8 name): argument, state and index checks that throw.
package unnamed;

public final class c0a {
    private c0a() {
    }

    /** checkArgument(expression) */
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkElementIndex(index, size) */
    public static int h(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be " + (index < 0 ? "not be negative" : "less than size (" + size + ")"));
        }
        return index;
    }
}
