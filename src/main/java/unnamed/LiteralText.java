package unnamed;

/**
 * Literal text, the same as StringWrapper.
 */
public final class LiteralText extends StringWrapper {
    public LiteralText(String value) {
        super(value);
    }
}
