/*
 * Declares a factory that builds a Loader2 from config, options and listener.
 */
package unnamed;

import java.util.Map;

public interface LoaderFactory {
    Loader2 create(LoaderConfig config, Map options, LoaderListener listener);
}
