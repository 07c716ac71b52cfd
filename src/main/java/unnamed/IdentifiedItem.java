package unnamed;

/** An item that can be told apart from the others by its id. */
public interface IdentifiedItem {
    String getId();
}
