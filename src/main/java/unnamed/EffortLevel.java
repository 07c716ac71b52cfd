package unnamed;

import java.util.Objects;

/** A reasoning effort level a model offers: its value (the id sent to the gateway) and the label shown for it. */
public final class EffortLevel {
    public final String value;
    public final String label;
    /** The same string as value, under the names other callers read. */
    public final String id;
    public final String a;

    public EffortLevel(String value, String label) {
        this.value = value;
        this.label = label;
        this.id = value;
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffortLevel)) {
            return false;
        }
        EffortLevel o = (EffortLevel) other;
        return Objects.equals(value, o.value) && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value) * 31 + Objects.hashCode(label);
    }

    @Override
    public String toString() {
        return "EffortLevel(value=" + value + ", label=" + label + ')';
    }
}
