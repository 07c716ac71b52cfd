package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The sidebar's visible pages as they are stored under "sidebar.visiblePages": the page ids, each once, in order. */
public final class SidebarPagesUpdaterKt {
    private SidebarPagesUpdaterKt() {
    }

    public static List<String> toStoredList(List pages) {
        List<String> stored = new ArrayList<>();
        for (Object page : pages) {
            String id = String.valueOf(page);
            if (!stored.contains(id)) {
                stored.add(id);
            }
        }
        return stored;
    }
}
