package unnamed;

/** The first open state of a details section (remembered across recompositions): its expanded flag. */
public final class DetailsStateInit implements Producer {
    private final DetailsNode details;

    public DetailsStateInit(DetailsNode details, byte kind) {
        this.details = details;
    }

    @Override
    public Object a() {
        return StateFlowFactory.mutableStateOf(details.expanded);
    }
}
