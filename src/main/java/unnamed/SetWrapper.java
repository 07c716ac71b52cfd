package unnamed;

import java.util.Set;

public final class SetWrapper implements ValueSource {
    public final Set items;

    public SetWrapper(Set set) {
        this.items = set;
    }
}
