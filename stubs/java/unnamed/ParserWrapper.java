// Stand-in for commonmark's Parser (renamed): parses with the real org.commonmark parser and hands back the mirrored tree.
package unnamed;

public class ParserWrapper {
    public final org.commonmark.parser.Parser parser;

    public ParserWrapper(org.commonmark.parser.Parser parser) {
        this.parser = parser;
    }

    public MarkdownNode parse(String input) {
        return MarkdownNode.wrap(parser.parse(input));
    }
}
