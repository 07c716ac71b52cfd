/*
 * Wraps a camera implementation together with its core configuration and answers the capability
 * queries through the base class's delegate.
 */
package unnamed;

public final class ImplementationWrapper extends BaseImplementation {
    public final Implementation implementation;
    public final CameraCoreConfig options;

    public ImplementationWrapper(Implementation implementation, CameraCoreConfig options) {
        super(implementation);
        this.implementation = implementation;
        this.options = options;
        // Construction checks the session processor and reads two capability options with a
        // default of false; a value that is not a Boolean throws ClassCastException here.
        options.checkSessionProcessor();
        ((Boolean) options.retrieveOption(CameraCoreConfig.isPostviewSupported, false)).getClass();
        ((Boolean) options.retrieveOption(CameraCoreConfig.isCaptureProcessProgressSupported, false)).getClass();
    }

    @Override
    public final boolean isPostviewSupported() {
        // The answer comes from the delegate, not from the options read in the constructor.
        return delegate.isPostviewSupported();
    }

    @Override
    public final Implementation getImplementation() {
        return this.implementation;
    }

    @Override
    public final boolean isCaptureProcessProgressSupported() {
        return delegate.isCaptureProcessProgressSupported();
    }
}
