// Stand-in for the media parser's header error (renamed): a header the negotiated capabilities cannot read.
package unnamed;

public final class HeaderParseException extends Exception {
    public HeaderParseException() {
        super();
    }
}
