package unnamed;

public final class DetailsClose extends DetailsEvent {
    public static final DetailsClose INSTANCE = new DetailsClose();

    private DetailsClose() {
    }
}
