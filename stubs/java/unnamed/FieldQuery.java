// Stand-in for androidx.compose.ui.layout.AlignmentLine (renamed): a line a layout reports, with the merger that combines two positions of it.
package unnamed;

public abstract class FieldQuery {
    public FieldQuery(kotlin.jvm.functions.Function2 merger) {
    }
}
