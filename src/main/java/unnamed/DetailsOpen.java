package unnamed;

public final class DetailsOpen extends DetailsEvent {
    public final boolean expanded;

    public DetailsOpen(boolean expanded) {
        this.expanded = expanded;
    }
}
