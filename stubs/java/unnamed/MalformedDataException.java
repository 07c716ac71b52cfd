// Stand-in for Media3 ParserException under a second renamed name: the IOException for malformed media data (ParserException extends it).
package unnamed;

public class MalformedDataException extends java.io.IOException {
    public MalformedDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
