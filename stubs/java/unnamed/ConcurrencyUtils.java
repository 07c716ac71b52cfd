// Stand-in for R8-merged Kotlin helpers (renamed): kotlin.UnsignedKt's unsigned-long conversion.
package unnamed;

public final class ConcurrencyUtils {
    private ConcurrencyUtils() {
    }

    public static double unsignedLongToDouble(long value) {
        return kotlin.UnsignedKt.ulongToDouble(value);
    }
}
