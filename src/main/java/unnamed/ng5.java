/*
 * Interface whose four hooks all default to doing nothing: the long-returning ones return 0 and
 * the continuation ones return a new ns8 of 0.
 */
package unnamed;

public interface ng5 {
    default Object E(long available, u12 continuation) {
        return new ns8(0L);
    }

    default Object F0(long consumed, long available, u12 continuation) {
        return new ns8(0L);
    }

    default long N(int source, long available) {
        return 0L;
    }

    default long q0(int source, long consumed, long available) {
        return 0L;
    }
}
