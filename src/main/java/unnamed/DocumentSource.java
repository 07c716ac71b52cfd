/*
 * Holds a document, its settings and a source kind; toString prints the document, then
 * src=Document for kind 1, RenderOptions for 2, or null otherwise.
 */
package unnamed;

public final class DocumentSource {

    public jg0 document;
    public rz6 settings;
    public int sourceType;

    @Override
    public final String toString() {
        int source = this.sourceType;
        return new StringBuilder(String.valueOf(this.document)).append(" {...} (src=").append(source != 1 ? source != 2 ? "null" : "RenderOptions" : "Document").append(")").toString();
    }
}
