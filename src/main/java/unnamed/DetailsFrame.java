package unnamed;

/** An open &lt;details&gt; tag while scanning HTML: whether it becomes a section, and whether its summary was seen. */
public final class DetailsFrame {
    public final boolean rendered;
    public boolean hasSummary;

    public DetailsFrame(boolean rendered) {
        this.rendered = rendered;
    }
}
