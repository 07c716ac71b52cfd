package unnamed;

import java.util.Objects;

/** An entry of a list the settings show (a licence): the label it is sorted by, its title and its detail text. */
public final class LabeledItem {
    public final String label;
    public final String title;
    public final String detail;

    public LabeledItem(String label, String title, String detail) {
        this.label = label;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LabeledItem)) {
            return false;
        }
        LabeledItem o = (LabeledItem) other;
        return Objects.equals(label, o.label) && Objects.equals(title, o.title) && Objects.equals(detail, o.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, title, detail);
    }
}
