// Stand-in for androidx.compose.foundation.layout FlowRow (renamed holder; R8 form flowRow(modifier, horizontalArrangement,
// verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults)): emits one
// layout node with the modifier and runs the content on the row scope in it (no measuring in the stand-in host).
package unnamed;

public final class FlowLayouts {
    private FlowLayouts() {
    }

    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        MaterialButton.container(modifier, content, composer);
    }
}
