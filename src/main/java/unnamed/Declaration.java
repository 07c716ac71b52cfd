/*
 * A stateless singleton token kind whose matches reports whether the string contains '>'. Every
 * Declaration is equal to every other and all share one fixed hash code.
 */
package unnamed;

public final class Declaration implements TokenKind {
    public static final Declaration INSTANCE = new Declaration();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Declaration;
    }

    @Override
    public int hashCode() {
        return 2072896948;
    }

    @Override
    public String toString() {
        return "Declaration";
    }

    @Override
    public final boolean matches(String str) {
        return DocumentLexer.containsChar(str, '>');
    }
}
