/*
 * Timeline with no windows and no periods: the uid lookup returns -1, and both index-based
 * accessors throw IndexOutOfBoundsException, since no index is valid.
 */
package unnamed;

public final class EmptyTimeline extends Timeline2 {
    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
