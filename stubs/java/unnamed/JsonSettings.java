// Stand-in for kotlinx.serialization.json.JsonConfiguration (renamed): the settings a kotlinx Json is built from.
package unnamed;

public final class JsonSettings {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean explicitNulls;
    public final boolean coerceInputValues;
    public final boolean useArrayPolymorphism;
    public final DiscriminatorMode discriminatorMode;
    public final boolean allowTrailingComma;

    /** kotlinx's defaults. */
    public JsonSettings() {
        this(false, false, false, true, "    ", false, false, DiscriminatorMode.POLYMORPHIC, false);
    }

    public JsonSettings(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean explicitNulls, String prettyPrintIndent,
                        boolean coerceInputValues, boolean useArrayPolymorphism, DiscriminatorMode discriminatorMode, boolean allowTrailingComma) {
        // The stub drops the prettyPrintIndent argument, while kotlinx's JsonConfiguration keeps
        // it, so these settings carry no pretty-print options.
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.explicitNulls = explicitNulls;
        this.coerceInputValues = coerceInputValues;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.discriminatorMode = discriminatorMode;
        this.allowTrailingComma = allowTrailingComma;
    }
}
