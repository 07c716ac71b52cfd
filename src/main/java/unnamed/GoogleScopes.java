/*
 * Holds shared default ScopeOptions; the static block builds "profile" and "email" Scope objects
 * without keeping them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ScopeOptions defaultOptions = new ScopeOptions((byte)0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
