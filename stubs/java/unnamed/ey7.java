// Stand-in for three commonmark parser extensions R8 merged under one name: 0 gfm tables, 1 gfm strikethrough,
// 2 task list items; each hands on to the real extension.
package unnamed;

public final class ey7 implements v26 {
    public final byte kind;

    public ey7(byte kind) {
        this.kind = kind;
    }

    @Override
    public void a(jy3 builder) {
        org.commonmark.Extension extension;
        if (kind == 0) {
            extension = org.commonmark.ext.gfm.tables.TablesExtension.create();
        } else if (kind == 1) {
            extension = org.commonmark.ext.gfm.strikethrough.StrikethroughExtension.create();
        } else {
            extension = org.commonmark.ext.task.list.items.TaskListItemsExtension.create();
        }
        builder.extension(extension);
    }
}
