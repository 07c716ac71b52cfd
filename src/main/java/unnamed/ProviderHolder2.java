package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProviderHolder2 implements BackCallback {
    public static final LogHandle LOGGER = LogFactory.forClass(ProviderHolder2.class);
    public CallbackRegistry delegate;

    @Override
    public final void activate() {
        this.delegate.activate();
        throw null;
    }

    @Override
    public final List getCallbacks() {
        return this.delegate.getCallbacks();
    }

    @Override
    public final List getEnabledCallbacks() {
        return Collections.unmodifiableList(this.delegate.enabledCallbacks);
    }

    @Override
    public final boolean isEnabled() {
        if (this.delegate != null) {
            return true;
        }
        return false;
    }
}
