/*
 * Declares a back-press callback that is enabled by default, plus two list accessors.
 */
package unnamed;

import java.util.List;

public interface BackCallback {
    default boolean isEnabled() {
        return true;
    }

    void handleOnBackPressed() throws DelegatingException;

    List getCallbacks();

    List getEnabledCallbacks();
}
