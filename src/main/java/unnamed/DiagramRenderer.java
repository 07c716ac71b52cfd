package unnamed;

/**
 * A mermaid code block of a chat message. The mermaid view (DiagramNodesContent with its ChatMermaidRequest render key,
 * drawn in a WebView by DispatchingCallback2's renderers) is not in the build yet, so the block shows its source.
 */
public final class DiagramRenderer {
    private DiagramRenderer() {
    }

    public static void render(String source, Composer composer, int changed) {
        CodeBlock.render(source, "mermaid", true, composer, 0, 0);
    }
}
