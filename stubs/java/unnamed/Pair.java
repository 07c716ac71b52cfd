// Stand-in for kotlin.Pair (fields read directly): the same pair as Pair2.
package unnamed;

public class Pair extends Pair2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
