/*
 * Holds a map from header name to a list of values and offers a lookup of the Content-Type value.
 * EMPTY is one shared instance over an unmodifiable empty map. Equality, hashing and toString all
 * delegate to the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;
    public final Map headers;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // EMPTY is built once when the class loads, from a LinkedHashMap passed through
        // Strings.unmodifiable.
        EMPTY = new NetworkHeaders(Strings.unmodifiable(linkedHashMap));
    }

    public NetworkHeaders(Map headers) {
        this.headers = headers;
    }

    public final String contentType() {
        // The lookup key is lowercased with Locale.ROOT so the result does not depend on the
        // device locale. Only names stored in lowercase are found.
        String key = "Content-Type".toLowerCase(Locale.ROOT);
        key.getClass();
        List list = (List) this.headers.get(key);
        if (list != null) {
            // Returns the first value listed for the header, or null when the header is absent.
            return (String) CollectionsKt.first(list);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their maps are equal, whatever map classes hold them.
        if ((obj instanceof NetworkHeaders) && this.headers.equals(((NetworkHeaders) obj).headers)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + this.headers + ")";
    }
}
