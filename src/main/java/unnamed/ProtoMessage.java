package unnamed;

public final class ProtoMessage extends GeneratedMessage2 implements MessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int flags;
    private int tertiaryValue;
    private int primaryValue;
    private int secondaryValue;
    private FieldList keys = ProtoLists.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage2 defaultInstanceObj) {
        int i = methodId - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return i != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new ProtoWrapper(DEFAULT_INSTANCE, (byte) 21);
                }
                return new ProtoMessage();
            }
            Object[] objArr = {"", "", FieldTypes.VERIFIER, "", "", ""};
            ProtoMessage protoMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(protoMessage, "", objArr);
        }
        return (byte) 1;
    }

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }
}
