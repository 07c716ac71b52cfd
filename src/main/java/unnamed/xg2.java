/*
 * Value type whose ints a and b are both set to 0 by its only constructor, which ignores the
 * builder. So every instance equals every other and hashes to ((16337+0)*31+0)*31 = 15699857.
 */
package unnamed;

public final class xg2 {

    public static final xg2 c;
    public static final String d;
    public static final String e;
    public final int a;
    public final int b;

    static {
        gb5 builder = new gb5((byte) 19);
        c = new xg2(builder);
        String utilValue = uq8.a;
        Integer.toString(0, 36);
        // The base-36 strings of 1 and 2 are "1" and "2".
        d = Integer.toString(1, 36);
        e = Integer.toString(2, 36);
        Integer.toString(3, 36);
    }

    public xg2(gb5 builder) {
        super();
        this.a = 0;
        this.b = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof xg2) {
                xg2 that = (xg2) other;
                if (a == that.a && b == that.b) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((16337 + this.a) * 31 + this.b) * 31;
    }
}
