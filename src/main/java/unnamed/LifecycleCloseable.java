package unnamed;

import java.io.Closeable;

/**
 * Closeable that is also a lifecycle observer: close() is bound to the ON_DESTROY lifecycle event.
 */
public interface LifecycleCloseable extends Closeable, em4, px5 {
    /**
     * The annotation binds this to ON_DESTROY; it remains directly callable as Closeable.close.
     */
    @Override
    @ft5(ol4.ON_DESTROY)
    void close();
}
