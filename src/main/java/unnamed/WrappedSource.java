/*
 * ValueSource that holds the SemanticsKey given at construction.
 */
package unnamed;

public final class WrappedSource implements ValueSource {

    public final SemanticsKey source;

    public WrappedSource(final SemanticsKey source) {
        this.source = source;
    }
}
