// Stand-in for the renamed text-layout callback of inline code (MarkdownRenderer.InlineCode), its file not in the tree: tells the tracker, then the hooks' callback.
package unnamed;

public class TextLayoutHandler implements Callback3 {
    private final TextLayoutTracker tracker;
    private final TextHooks hooks;

    public TextLayoutHandler(Object tracker, Object hooks, byte kind) {
        this.tracker = (TextLayoutTracker) tracker;
        this.hooks = (TextHooks) hooks;
    }

    @Override
    public Object invoke(Object layout) {
        tracker.onTextLayout(layout);
        if (hooks != null && hooks.onTextLayout != null) {
            hooks.onTextLayout.invoke(layout);
        }
        return kotlin.Unit.INSTANCE;
    }
}
