// Stand-in for Media3 ParserException (renamed, second name): a container that is malformed.
package unnamed;

public class ParseException extends ParserException {
    public ParseException(String message, Throwable cause) {
        super(message, cause, true, 1);
    }

    public static ParseException create(Throwable cause, String message) {
        return new ParseException(message, cause);
    }
}
