/*
 * Listener that reacts to a configuration change (kind 0) or a new intent (any other kind) by
 * calling noteStateNotSaved on the host component's fragments.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigChangeForwarder implements Listener {
    public final byte kind;
    public final ComponentHost runnable;

    public ConfigChangeForwarder(ComponentHost runnable, byte kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void accept(Object it) {
        byte kind = this.kind;
        ComponentHost runnable = this.runnable;
        switch (kind) {
            case 0:
                {
                    Configuration newConfig = (Configuration) it;
                    runnable.fragments.noteStateNotSaved();
                    return;
                }
            default:
                {
                    Intent newIntent = (Intent) it;
                    runnable.fragments.noteStateNotSaved();
                    return;
                }
        }
    }
}
