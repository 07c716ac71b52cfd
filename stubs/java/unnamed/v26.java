// Stand-in for commonmark's Parser.ParserExtension (R8 name): a(builder) is extend(builder).
package unnamed;

public interface v26 extends cz2 {
    void a(jy3 builder);
}
