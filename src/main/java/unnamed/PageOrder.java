package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The sidebar page order's one edit: moving a page. */
public final class PageOrder {
    private PageOrder() {
    }

    /**
     * order with id taken out and put back at position (kept within the list; a page not in the list is added there).
     * The last argument is a default-arguments slot the caller leaves null.
     */
    public static List<String> move(List order, String id, int position, Object unused) {
        List<String> moved = new ArrayList<>();
        for (Object item : order) {
            if (!id.equals(item)) {
                moved.add((String) item);
            }
        }
        moved.add(Math.max(0, Math.min(position, moved.size())), id);
        return moved;
    }
}
