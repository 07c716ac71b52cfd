/*
 * A concrete Observable for Object observers, with no behaviour beyond Android's base class.
 */
package unnamed;

import android.database.Observable;

public final class ObservableHolder extends Observable<Object> {
    public ObservableHolder() {
    }
}
