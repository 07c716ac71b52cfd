package unnamed;

public final class DetailsSummary extends DetailsEvent {
    public final String text;

    public DetailsSummary(String text) {
        this.text = text;
    }
}
