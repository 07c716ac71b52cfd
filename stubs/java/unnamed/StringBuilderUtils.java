// Stand-in for Kotlin string-template helpers (R8-outlined, renamed).
package unnamed;

public abstract class StringBuilderUtils {
    public static StringBuilder startWith(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
