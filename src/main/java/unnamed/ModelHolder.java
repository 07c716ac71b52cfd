/*
 * Subclass of MediaEvent that adds no state and passes source and options straight up.
 */
package unnamed;

public final class ModelHolder extends MediaEvent {
    public ModelHolder(Source source, Options options) {
        super(source, options);
    }
}
