// Stand-in for Media3 DecoderException (renamed): a failure inside a decoder.
package unnamed;

public class DecodingException extends Exception {
    public DecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
