package unnamed;

import kotlin.jvm.functions.Function1;

/** The text of column i of a table row, for the markdown copy of a table (empty past the row's last cell). */
public final class CellText implements Function1 {
    private final RowData row;

    public CellText(RowData row, byte kind) {
        this.row = row;
    }

    @Override
    public Object invoke(Object column) {
        Environment2 cell = (Environment2) ListUtils.getOrNull(((Number) column).intValue(), row.cells);
        // A "|" in a cell is escaped, as the table's markdown source had it, so it stays in its cell.
        return cell != null ? cell.text.replace("|", "\\|") : "";
    }
}
