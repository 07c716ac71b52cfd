// Stand-in for Media3 ParserException (renamed): media that cannot be parsed, malformed or unsupported.
package unnamed;

import java.io.IOException;

public class ParserException extends MalformedDataException {
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
    }

    public static ParserException createForMalformedContainer(String message, Throwable cause) {
        return new ParserException(message, cause, true, 1);
    }
}
