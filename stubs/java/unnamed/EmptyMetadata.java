// Stand-in for an empty metadata value (renamed): one shared instance carrying no entries.
package unnamed;

public final class EmptyMetadata {
    private static final EmptyMetadata INSTANCE = new EmptyMetadata();

    private EmptyMetadata() {}

    public static EmptyMetadata instance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "EmptyMetadata";
    }
}
