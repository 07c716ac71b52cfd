package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The client-state database's reads at start, moved unchanged out of StateTask (kinds 12 and 13,
 * which call them): the staged gateway-removal markers and the legacy migration status.
 */
public final class ClientStateQueries {
    private ClientStateQueries() {
    }

    /** Every gateway_removals row as a GatewayRemovalMarker. */
    public static List stagedCacheMarkers(Database db) {
        // Rows come back ordered by gatewayId, each read as gatewayId plus phase text.
        SQLiteStatement stmt = db.compileStatement("SELECT * FROM gateway_removals ORDER BY gatewayId ASC");
        try {
            int gatewayId = RowWriter.findColumnIndex(stmt, "gatewayId");
            int phase = RowWriter.findColumnIndex(stmt, "phase");
            List rows = new ArrayList();
            while (stmt.step()) {
                rows.add(new GatewayRemovalMarker(stmt.getText(gatewayId), stmt.getText(phase)));
            }
            return rows;
        } finally {
            stmt.close();
        }
    }

    /** The legacy chat migration's status value, or null when none is recorded. */
    public static String legacyMigrationStatus(Database db) {
        // The column name key is backquoted in the SQL.
        SQLiteStatement stmt = db.compileStatement("SELECT value FROM client_state_metadata WHERE `key` = ?");
        try {
            stmt.bindText(1, "legacy-chat-transcript-cache-v8");
            // Null when no row matches or the stored value is NULL; otherwise the text
            // of the first column.
            return stmt.step() && !stmt.isNull(0) ? stmt.getText(0) : null;
        } finally {
            stmt.close();
        }
    }
}
