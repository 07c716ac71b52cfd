package unnamed;

import java.util.ArrayList;

/** A details section being collected: its title once a summary is seen, and its blocks so far. */
public final class DetailsBuilder {
    public final boolean expanded;
    public String title;
    public final ArrayList children = new ArrayList();

    public DetailsBuilder(boolean expanded) {
        this.expanded = expanded;
    }
}
