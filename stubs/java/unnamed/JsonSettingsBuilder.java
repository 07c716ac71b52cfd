// Stand-in for kotlinx.serialization.json.JsonBuilder (renamed): the settings a block may change.
package unnamed;

public final class JsonSettingsBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean explicitNulls = true;
    public boolean coerceInputValues;
}
