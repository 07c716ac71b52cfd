/*
 * Holds shared size constants built once at class load: each ex6 field comes from fx6.b applied to
 * the number in its name, and zeroSize is an fl2 built from 0.
 */
package unnamed;

public abstract class DimensionTokens {
    public static final ex6 size48 = fx6.b(48.0F);
    public static final ex6 size28 = fx6.b(28.0F);
    public static final ex6 size32 = fx6.b(32.0F);
    public static final ex6 size4 = fx6.b(4.0F);
    public static final ex6 size16 = fx6.b(16.0F);
    public static final ex6 size20 = fx6.b(20.0F);
    public static final ex6 size12 = fx6.b(12.0F);
    public static final ex6 size8 = fx6.b(8.0F);
    public static final fl2 zeroSize;

    static {
        new fl2(48.0F);
        new fl2(28.0F);
        new fl2(32.0F);
        new fl2(4.0F);
        new fl2(16.0F);
        new fl2(20.0F);
        new fl2(12.0F);
        zeroSize = new fl2(0.0F);
        new fl2(8.0F);
    }
}
