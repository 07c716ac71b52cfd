package unnamed;

/**
 * The transform of LocalizedStringsKt.createLocaleStateFlow (kind 7): a text value resolved to the string of the
 * current locale, so the flow's value follows locale changes.
 */
public final class ByteMapper implements Callback3 {

    public ByteMapper(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return LocalizedStringsKt.resolveNativeText((NativeText) value);
    }
}
