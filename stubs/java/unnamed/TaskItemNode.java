// Stand-in for commonmark's TaskListItemMarker (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class TaskItemNode extends MarkdownNode {
    public final boolean checked;

    public TaskItemNode(org.commonmark.ext.task.list.items.TaskListItemMarker node) {
        super(node);
        this.checked = node.isChecked();
    }
}
