/*
 * Holds the AndroidOwner given as config; the constructor never sets state, so it starts null.
 */
package unnamed;

public final class DelegateHolder implements StateSource {
    public final AndroidOwner config;
    public DefaultsHolder state;

    public DelegateHolder(AndroidOwner androidOwner) {
        this.config = androidOwner;
        DefaultsHolder.defaultValue.getClass();
    }
}
