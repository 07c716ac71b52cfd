// Stand-in for androidx.collection empty long array (renamed).
package unnamed;

public abstract class LongArrays {
    public static final long[] EMPTY = new long[0];
}
