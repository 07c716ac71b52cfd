package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Text diagrams in code blocks (box drawing or ASCII art): the code-block languages that may hold one, the
 * characters and connectors that mark one, and how one is shown.
 */
public final class MermaidLanguages {
    /** Languages of a code block that may be a text diagram (none given counts). */
    public static final Set LANGUAGES = new LinkedHashSet(Arrays.asList("", "text", "txt", "plain", "plaintext", "ascii",
            "diagram"));
    /** Arrows and joins that connect the boxes of an ASCII diagram. */
    public static final List CONNECTORS = Arrays.asList("-->", "<--", "->", "<-", "==>", "<==", "=>", "<=", "-+-", "|");

    private MermaidLanguages() {
    }

    /** Box-drawing and block characters, and arrows. */
    public static boolean isDiagramChar(char ch) {
        return ch >= '\u2500' && ch <= '\u259f' || ch >= '\u2190' && ch <= '\u21ff';
    }

    /** A diagram keeps its lines as they are: a monospace block. */
    public static void render(String diagram, Composer composer, int changed) {
        CodeBlock.render(diagram, null, true, composer, 0, 0);
    }
}
