package unnamed;

public final class ResolveNativeTextRef extends ob3 implements oa3, Callback3 {
    public static final ResolveNativeTextRef INSTANCE = new ResolveNativeTextRef(1, LocalizedStringsKt.class, "resolveNativeText", "resolveNativeText(Lai/openclaw/app/i18n/NativeText;)Ljava/lang/String;", 1);

    @Override
    public final Object b(Object obj) {
        NativeText text = (NativeText) obj;
        text.getClass();
        return LocalizedStringsKt.resolveNativeText(text);
    }

    public ResolveNativeTextRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
