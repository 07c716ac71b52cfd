package unnamed;

public final class DetailsBlock extends DetailsEvent {
    public final ListItemNodeBase block;

    public DetailsBlock(ListItemNodeBase block) {
        this.block = block;
    }
}
