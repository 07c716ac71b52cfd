/*
 * Forwards get to whichever provider delegate currently holds, so delegate must be set first.
 */
package unnamed;

public final class DelegatingProvider implements LazyProvider {
    public volatile LazyProvider delegate;
    public OutputFileResults source;

    @Override
    public Object get() {
        return delegate.get();
    }
}
