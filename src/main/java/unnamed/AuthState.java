package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/** A click on an installed skill's row: opens its details below the row, or closes them (the keys of the open rows). */
public final class AuthState implements ClickHandler {
    private final MutableState2 openKeys;

    public AuthState(MutableState2 openKeys) {
        this.openKeys = openKeys;
    }

    @Override
    public Object invoke(Object key) {
        Set<Object> keys = new LinkedHashSet<>((Set<?>) openKeys.getValue());
        if (!keys.remove(key)) {
            keys.add(key);
        }
        openKeys.setValue(keys);
        return Unit.INSTANCE;
    }
}
