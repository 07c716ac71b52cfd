/*
 * Two host visibility states, declared with Shown first.
 */
package unnamed;

public enum HostVisibility {
    Shown, HostLost
}
