/*
 * Wraps one non-null route, which the getClass call enforces. Equality compares routes by
 * reference while hashCode uses the route's own hash, and toString prints the route.
 */
package unnamed;

public final class RouteSettings implements SettingsHolder {
    public final NavigationRoute route;

    public RouteSettings(NavigationRoute navigationRoute) {
        navigationRoute.getClass();
        this.route = navigationRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSettings)) {
            return false;
        }
        return this.route == ((RouteSettings) obj).route;
    }

    @Override
    public final int hashCode() {
        return this.route.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(route=" + this.route + ")";
    }
}
