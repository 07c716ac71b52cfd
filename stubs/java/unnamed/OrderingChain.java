// Stand-in for Guava ComparisonChain (renamed): compares pairs in order until one differs.
package unnamed;

/**
 * Only booleans compare here (false first); Guava's ComparisonChain also compares ints, longs,
 * doubles and objects.
 */
public abstract class OrderingChain {
    public static final OrderingChain START = new Active();

    public abstract OrderingChain compare(boolean left, boolean right);

    public abstract int result();

    private static final class Active extends OrderingChain {
        @Override
        public OrderingChain compare(boolean left, boolean right) {
            int c = Boolean.compare(left, right);
            return c == 0 ? this : new Done(c);
        }

        @Override
        public int result() {
            return 0;
        }
    }

    private static final class Done extends OrderingChain {
        private final int result;

        Done(int result) {
            this.result = result;
        }

        @Override
        public OrderingChain compare(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
