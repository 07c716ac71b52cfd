/*
 * Draws a parsed markdown table inside a bordered container built from the captured shape and
 * border color, then adds two buttons that put the table text on the clipboard. Rows and cells
 * come from the rows list and the column count. The markdown and CSV strings are prepared by the
 * caller and are only copied here.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a markdown table (MarkdownRenderer.Table): a bordered, rounded box with one row of cells per table row
 * (header rows in bold) and two copy actions, the table as markdown and as CSV.
 */
public final class TableContent implements Function3 {
    private final List rows;
    private final int columns;
    private final Object shape;
    private final long borderColor;
    private final Context1 context;
    private final long color;
    private final Context androidContext;
    private final String markdownTable;
    private final String csv;

    public TableContent(List rows, int columns, Object scrollState, Object shape, Object colors, long borderColor,
            Context1 context, long color, Context androidContext, String markdownTable, Object coroutineScope, String csv) {
        this.rows = rows;
        this.columns = columns;
        this.shape = shape;
        this.borderColor = borderColor;
        this.context = context;
        this.color = color;
        this.androidContext = androidContext;
        this.markdownTable = markdownTable;
        this.csv = csv;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The header style is the context text style with semibold weight. Other rows use the text
        // style as it is.
        Color2 bold = Color2.copy(context.textStyle, 0L, 0L, FontWeight.SEMIBOLD, null, 0L, 0L, null, 0, 16777211);
        MaterialButton.container(Borders.border(Colors.INSTANCE, 1.0F, borderColor, shape),
                (Function2) (c2, ch) -> {
                    Composer inner = (Composer) c2;
                    for (int r = 0; r < rows.size(); r++) {
                        RowData row = (RowData) rows.get(r);
                        // Each row sits in a movable group keyed by its index, and the end(false)
                        // after its cells closes that group.
                        inner.startMovableGroup(-1219321123, r);
                        MaterialButton.container(Colors.INSTANCE, (Function2) (c3, ch3) -> {
                            // Cells are drawn for every column index, not for the row's own cell
                            // count. With 3 columns, a row of 2 cells gets an empty third cell,
                            // and any cells past the column count are left out.
                            for (int column = 0; column < columns; column++) {
                                Environment2 cell = (Environment2) ListUtils.getOrNull(column, row.cells);
                                // Every cell gets 10 units of horizontal padding and 6 of vertical
                                // padding.
                                MarkdownRenderer.AnnotatedText(cell != null ? cell : new Environment2(""),
                                        row.header ? bold : context.textStyle, color,
                                        Paddings.padding(Colors.INSTANCE, 10.0F, 6.0F, 10.0F, 6.0F), null, null,
                                        (Composer) c3, 0, 16);
                            }
                            return Unit.INSTANCE;
                        }, inner);
                        inner.end(false);
                    }
                    copyAction(LocalizedStringsKt.getAppString("Copy"), markdownTable, inner);
                    copyAction("CSV", csv, inner);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }

    /**
     * The clip label is the button's label, so the markdown copy is labeled with the localized
     * Copy string and the CSV copy with "CSV".
     */
    static void copyToClipboard(Context context, String label, String value) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, value));
    }

    private void copyAction(String label, String value, Composer composer) {
        // The callback runs copyToClipboard with the Android context the content was built with.
        Producer copy = new Producer() {
            @Override
            public Object a() {
                copyToClipboard(androidContext, label, value);
                return Unit.INSTANCE;
            }
        };
        MaterialButton.button(copy, Colors.INSTANCE, true, (Function2) (c, ch) -> {
            Text.basic(label, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
