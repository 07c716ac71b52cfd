/*
 * Wraps a SessionTokenData built from the constructor arguments and delegates equality, hashing
 * and text to it; class loading registers a module name and computes two key strings.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

public final class SessionTokenWrapper {
    // Keys written in base 36.
    public static final String KEY_0;
    public static final String KEY_1;
    public final SessionTokenData impl;

    static {
        // Runs once, when the class is first initialized.
        ModuleRegistry.register("media3.session");
        // Touches Tags so its static state is set up first.
        String str = Tags.INFO;
        // In base 36 these come out as "0" and "1".
        KEY_0 = Integer.toString(0, 36);
        KEY_1 = Integer.toString(1, 36);
    }

    public SessionTokenWrapper(int kind, String name, StepRunner stepRunner, Bundle extras, MediaSession.Token token) {
        this.impl = new SessionTokenData(kind, name, stepRunner, extras, token);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionTokenWrapper)) {
            return false;
        }
        // Two wrappers are equal exactly when their wrapped data are equal.
        return this.impl.equals(((SessionTokenWrapper) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
