package unnamed;

import java.util.ArrayList;

/**
 * Wraps a single mutable ArrayList, created empty with each instance.
 */
public final class ItemList {
   public final ArrayList items = new ArrayList();
}
