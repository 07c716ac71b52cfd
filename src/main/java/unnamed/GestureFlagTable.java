package unnamed;

/**
 * Maps single-bit flags to z59 types and lists those types.
 */
public abstract class GestureFlagTable {
    public final static fc5 typesByFlag;
    public final static a69[] allTypes;

    static {
        fc5 table = new fc5(8);
        a69.a.getClass();
        b69 flag1Type = z59.g;
        table.i(1, flag1Type);
        b69 flag2Type = z59.f;
        table.i(2, flag2Type);
        b69 flag4Type = z59.b;
        table.i(4, flag4Type);
        b69 flag8Type = z59.d;
        table.i(8, flag8Type);
        b69 flag16Type = z59.h;
        table.i(16, flag16Type);
        b69 flag32Type = z59.e;
        table.i(32, flag32Type);
        b69 flag64Type = z59.i;
        table.i(64, flag64Type);
        b69 flag128Type = z59.c;
        table.i(128, flag128Type);
        typesByFlag = table;

        // Also lists z59.j, which has no flag, and follows a different order than the flag table.
        allTypes = new a69[]{z59.g, z59.f, z59.b, z59.i, z59.h, z59.e, z59.d, z59.j, z59.c};
    }

    // insets packs four 16-bit values: left, top, right, bottom; right and bottom are taken from tw and th
    public static final void applyPadding(qs4 sw, d64 sides2, long insets, int tw, int th) {
        // -1L means unspecified, and then no side is set.
        long unspecified = -1L;
        if (!cd9.d(insets, unspecified)) {
            sw.b(sides2.b, (int) ((insets >>> 48) & 65535L));
            sw.b(sides2.c, (int) ((insets >>> 32) & 65535L));
            sw.b(sides2.d, tw - (int) ((insets >>> 16) & 65535L));
            sw.b(sides2.e, th - (int) (insets & 65535L));
        }
    }
}
