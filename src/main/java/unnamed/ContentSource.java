/*
 * Declares one accessor through which an implementer supplies its Content.
 */
package unnamed;

public interface ContentSource {
    Content getContent();
}
