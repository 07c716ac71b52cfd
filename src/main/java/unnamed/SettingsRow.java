/*
 * One settings row: a navigation route, an optional value and an optional status flag, compared by
 * value. The constructor rejects a null route. equals treats two routes as the same only when they
 * are the same instance, and compares value and status through Objects2.areEqual.
 */
package unnamed;

public final class SettingsRow {
    public final Boolean status;
    public final NavigationRoute route;
    public final StringWrapper value;
    public SettingsRow(NavigationRoute route, StringWrapper value, Boolean status) {
        route.getClass();
        this.route = route;
        this.value = value;
        this.status = status;
    }
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsRow)) {
            return false;
        }
        SettingsRow settingsRow = (SettingsRow) other;
        // Routes are compared by reference, not through equals.
        if (!(this.route == settingsRow.route)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, settingsRow.value)) {
            return false;
        }
        return Objects2.areEqual(this.status, settingsRow.status);
    }
    public final int hashCode() {
        // hashCode dereferences value when it is non-null. Values that are equal must also
        // have equal text, or hashCode disagrees with equals.
        int result = this.value == null ? 31 * this.route.hashCode() : HashUtils.mixHash(31 * this.route.hashCode(), 31, this.value.text);
        Boolean bool = this.status;
        // A null status contributes 0 to the hash.
        int result2 = result + (bool == null ? 0 : bool.hashCode());
        return result2;
    }
    public final String toString() {
        return "SettingsRow(route=" + this.route + ", value=" + this.value + ", status=" + this.status + ")";
    }
}
