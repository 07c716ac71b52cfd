// Stand-in for renamed Compose text-layout sample strings that LineOffsetCalculator measures (left unset).
package unnamed;

public class k75 {
    public static String a;
    public static String b;
    public k75() {}
}
