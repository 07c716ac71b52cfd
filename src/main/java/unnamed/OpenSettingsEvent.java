package unnamed;

import java.util.Objects;

/** Navigation event: show the settings on the given page. */
public final class OpenSettingsEvent implements NavEvent {
    public final NavigationRoute page;

    public OpenSettingsEvent(NavigationRoute page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OpenSettingsEvent && ((OpenSettingsEvent) other).page == page);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(page);
    }

    @Override
    public String toString() {
        return "OpenSettings(page=" + page + ")";
    }
}
