// Stand-in for Media3's container checks (renamed): a failed check means the container is malformed.
package unnamed;

public final class FormatChecks {
    private FormatChecks() {}

    public static void checkInput(String message, boolean expression) throws ParserException {
        if (!expression) {
            throw ParserException.createForMalformedContainer(message, null);
        }
    }
}
