package unnamed;

import java.util.List;

/** A details section (from &lt;details&gt;/&lt;summary&gt; HTML): its title (null: the default), its blocks, and whether it starts open. */
public final class DetailsNode extends ListItemNodeBase {
    public final String title;
    public final List children;
    public final boolean expanded;

    public DetailsNode(String title, List children, boolean expanded) {
        this.title = title;
        this.children = children;
        this.expanded = expanded;
    }
}
