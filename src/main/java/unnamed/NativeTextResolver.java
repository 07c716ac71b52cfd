package unnamed;

public final class NativeTextResolver extends FunctionReferenceImpl implements Callback3 {
    public static final NativeTextResolver INSTANCE = new NativeTextResolver(1, LocalizedStringsKt.class, "resolveNativeText", "resolveNativeText(Lai/openclaw/app/i18n/NativeText;)Ljava/lang/String;", 1);

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        NativeText nativeText = (NativeText) obj;
        nativeText.getClass();
        return LocalizedStringsKt.resolveNativeText(nativeText);
    }

    public NativeTextResolver(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
