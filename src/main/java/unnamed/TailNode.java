package unnamed;

/**
 * Node at the tail of a node chain; P0 sets its flag and Q0 clears it.
 */
public final class TailNode extends u85 {
    /**
     * Starts false.
     */
    public boolean detached;

    @Override
    public final void P0() {
        this.detached = true;
    }

    @Override
    public final void Q0() {
        this.detached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
