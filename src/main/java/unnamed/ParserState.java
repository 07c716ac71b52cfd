/*
 * Mutable cursor over a ParserInput. The source is fixed, while flags, index, position and value
 * start at zero or null and are changed by whoever drives the parse.
 */
package unnamed;

public final class ParserState {
    public final ParserInput source;
    public int flags;
    public int index;
    public long position;
    public Object value;

    public ParserState(ParserInput source) {
        this.source = source;
    }
}
