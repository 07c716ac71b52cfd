// Stand-in for a Kotlin/Media3 string helper (renamed): appends a number to a prefix.
package unnamed;

public final class mw {
    private mw() {}

    /** prefix followed by value, e.g. a(2, "Thread:") is "Thread:2". */
    public static String a(int value, String prefix) {
        return prefix + value;
    }
}
