package unnamed;

/** One stat of the gateway overview's stats row: its label, its value, and whether it is emphasised. */
public final class StatItem {
    public final String label;
    public final String value;
    public final boolean emphasized;

    public StatItem(String label, String value, boolean emphasized) {
        this.label = label;
        this.value = value;
        this.emphasized = emphasized;
    }
}
