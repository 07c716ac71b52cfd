/*
 * Builds one JsonCodec at class load and shares it through a static field.
 */
package unnamed;

public abstract class SharedHolder2 {
    public static final JsonCodec sharedValue =
        TextFormatHelpers.build(new ByteKeyCallback((byte) 12));
}
