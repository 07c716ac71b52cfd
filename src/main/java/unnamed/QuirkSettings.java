/*
 * Decides whether a device quirk is treated as active, using a general switch plus sets of quirk
 * classes forced on or forced off. It is a value type: equality, hash and text all use the same
 * three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set forceEnabledQuirks;
    public final Set forceDisabledQuirks;

    public QuirkSettings(
            boolean effectiveEnabled, HashSet forceEnabled, HashSet forceDisabled) {
        this.enabledWhenDeviceHasQuirk = effectiveEnabled;
        // The given sets are copied, so later changes to the caller's HashSet do not reach these
        // settings; a null set becomes an empty set.
        this.forceEnabledQuirks =
                forceEnabled == null ? Collections.emptySet() : new HashSet(forceEnabled);
        this.forceDisabledQuirks =
                forceDisabled == null ? Collections.emptySet() : new HashSet(forceDisabled);
    }

    // Whether the quirk applies: forced lists win, otherwise only when enabled and present on the device.
    public final boolean a(Class quirkClass, boolean deviceHasQuirk) {
        // Force-enabled is checked first and wins, so a class in both sets gives true. Example: a
        // class in neither set, with the switch on and deviceHasQuirk false, gives false.
        return this.forceEnabledQuirks.contains(quirkClass)
                || (!this.forceDisabledQuirks.contains(quirkClass)
                        && this.enabledWhenDeviceHasQuirk
                        && deviceHasQuirk);
    }

    @Override
    public final boolean equals(Object other) {
        // The instanceof test runs first, so comparing with null gives false.
        if (!(other instanceof QuirkSettings)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        QuirkSettings otherSettings = (QuirkSettings) other;
        return this.enabledWhenDeviceHasQuirk == otherSettings.enabledWhenDeviceHasQuirk
                && Objects.equals(this.forceEnabledQuirks, otherSettings.forceEnabledQuirks)
                && Objects.equals(this.forceDisabledQuirks, otherSettings.forceDisabledQuirks);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields as equals, so equal settings always have equal hashes.
        return Objects.hash(
                Boolean.valueOf(this.enabledWhenDeviceHasQuirk),
                this.forceEnabledQuirks,
                this.forceDisabledQuirks);
    }

    @Override
    public final String toString() {
        return "QuirkSettings{enabledWhenDeviceHasQuirk="
                + this.enabledWhenDeviceHasQuirk
                + ", forceEnabledQuirks="
                + this.forceEnabledQuirks
                + ", forceDisabledQuirks="
                + this.forceDisabledQuirks
                + "}";
    }
}
