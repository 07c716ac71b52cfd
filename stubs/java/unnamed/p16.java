// Stand-in for kotlin.Pair (R8-renamed, fields c and d): the same pair as Pair2.
package unnamed;

public class p16 extends Pair2 {
    public final Object c;
    public final Object d;

    public p16(Object first, Object second) {
        super(first, second);
        this.c = first;
        this.d = second;
    }
}
