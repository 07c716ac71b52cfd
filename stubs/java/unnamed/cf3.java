// Stand-in for R8-outlined data-class and string helpers (renamed): a hash step over a double, and a two-part concatenation.
package unnamed;

public final class cf3 {
    private cf3() {
    }

    // One step of a data class's hashCode: (acc + hash of value) * factor.
    public static int a(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }

    public static String l(String a, String b) {
        return a + b;
    }
}
