// Stand-in for the canvas widget renderer (draws an agent's canvas widget in a message): draws nothing.
package unnamed;

public class CanvasRenderer {
    public CanvasRenderer() {}

    public static void render(WidgetPayload widget, boolean editable, ComposableFunction onEvent, Composer composer, int changed) {
    }
}
