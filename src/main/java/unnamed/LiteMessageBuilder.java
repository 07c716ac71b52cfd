package unnamed;

public final class LiteMessageBuilder extends GeneratedMessageBuilder implements LiteMessageOrBuilder {
    public LiteMessageBuilder(GeneratedMessage2 message) {
        super(message);
    }
}
