// Stand-in for commonmark's Parser (R8 name): the parser a Parser.Builder (jy3) builds.
package unnamed;

public final class w26 extends ParserWrapper {
    public w26(jy3 builder) {
        super(builder.build());
    }
}
