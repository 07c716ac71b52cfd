/*
 * Final ChainBase subclass that only hands a link and an iterator array upward.
 */
package unnamed;

public final class Chain2 extends ChainBase
{
    public Chain2(final ChainLink link, final ReadOnlyArrayIterator[] array) {
        super(link, array);
    }
}
