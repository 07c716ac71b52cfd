package unnamed;

import java.util.List;
import java.util.Objects;

/** One titled group of rows in the settings list. */
public final class SettingGroup {
    public final ErrorResult2 title;
    public final List items;

    public SettingGroup(ErrorResult2 title, List items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingGroup)) return false;
        SettingGroup o = (SettingGroup) other;
        return Objects.equals(title, o.title) && Objects.equals(items, o.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, items);
    }

    @Override
    public String toString() {
        return "SettingGroup(title=" + title + ", items=" + items + ")";
    }
}
