package unnamed;

import java.util.List;

/** One table row: its cells as styled text, and whether it is a header row. */
public final class RowData {
    public final List cells;
    public final boolean header;

    public RowData(List cells, boolean header) {
        this.cells = cells;
        this.header = header;
    }
}
