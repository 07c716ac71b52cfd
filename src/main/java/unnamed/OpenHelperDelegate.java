/*
 * Chooses a Room database's schema version and table set from its runtime class, then creates
 * those tables when Room asks. The constructor hands versionOf's result to the RoomOpenDelegate
 * super constructor and fixes one array of CREATE statements. createAllTables later runs that
 * array in order on the given connection. A GatewayCacheDatabase gets the four cache tables at
 * version 2, a ClientStateDatabase the six outbox and state tables at version 1, and any other
 * database a seven-table mix at version 8.
 */
package unnamed;

import ai.openclaw.app.chat.ClientStateDatabase;
import ai.openclaw.app.chat.GatewayCacheDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The schema of the three chat databases: each registers the tables its _Impl lists, with the
 * columns the DAO statements bind and read.
 */
public final class OpenHelperDelegate extends RoomOpenDelegate {
    /**
     * The key is (gatewayId, agentId, sessionKey), so each gateway and agent holds one row per
     * session; beyond the key, only hasRunMetadata and rowOrder are NOT NULL.
     */
    static final String CACHED_SESSIONS = "CREATE TABLE IF NOT EXISTS `cached_sessions` (`gatewayId` TEXT NOT NULL, `agentId` TEXT NOT NULL, `sessionKey` TEXT NOT NULL, `displayName` TEXT, `color` TEXT, `updatedAtMs` INTEGER, `status` TEXT, `startedAt` INTEGER, `endedAt` INTEGER, `runtimeMs` INTEGER, `outputTokens` INTEGER, `hasRunMetadata` INTEGER NOT NULL, `rowOrder` INTEGER NOT NULL, PRIMARY KEY(`gatewayId`, `agentId`, `sessionKey`))";
    /**
     * Messages take their session's three key columns plus rowOrder as the key, so two messages of
     * one session cannot share a rowOrder.
     */
    static final String CACHED_MESSAGES = "CREATE TABLE IF NOT EXISTS `cached_messages` (`gatewayId` TEXT NOT NULL, `agentId` TEXT NOT NULL, `sessionKey` TEXT NOT NULL, `rowOrder` INTEGER NOT NULL, `role` TEXT NOT NULL, `textPartsJson` TEXT NOT NULL, `timestampMs` INTEGER, `idempotencyKey` TEXT, PRIMARY KEY(`gatewayId`, `agentId`, `sessionKey`, `rowOrder`))";
    /**
     * Keyed by gatewayId alone, so a gateway has at most one agentId recorded here.
     */
    static final String CACHED_GATEWAY_OWNERS = "CREATE TABLE IF NOT EXISTS `cached_gateway_owners` (`gatewayId` TEXT NOT NULL, `agentId` TEXT NOT NULL, PRIMARY KEY(`gatewayId`))";
    /**
     * Images are keyed per gateway by source, and their bytes are stored inline as a BLOB.
     */
    static final String CACHED_IMAGES = "CREATE TABLE IF NOT EXISTS `cached_images` (`gatewayId` TEXT NOT NULL, `source` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `bytes` BLOB NOT NULL, `accessedAtMs` INTEGER NOT NULL, PRIMARY KEY(`gatewayId`, `source`))";
    /**
     * Only id is the key; lastError, gatedEpoch and ownerAgentId are the nullable columns.
     */
    static final String OUTBOX_COMMANDS = "CREATE TABLE IF NOT EXISTS `outbox_commands` (`id` TEXT NOT NULL, `gatewayId` TEXT NOT NULL, `sessionKey` TEXT NOT NULL, `text` TEXT NOT NULL, `thinkingLevel` TEXT NOT NULL, `createdAtMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `lastError` TEXT, `gatedEpoch` INTEGER, `ownerAgentId` TEXT, PRIMARY KEY(`id`))";
    static final String OUTBOX_ATTACHMENTS = "CREATE TABLE IF NOT EXISTS `outbox_attachments` (`id` TEXT NOT NULL, `commandId` TEXT NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `fileName` TEXT NOT NULL, `durationMs` INTEGER, `byteLength` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    /**
     * The key (attachmentId, chunkIndex) allows each chunk index only once per attachment.
     */
    static final String OUTBOX_ATTACHMENT_CHUNKS = "CREATE TABLE IF NOT EXISTS `outbox_attachment_chunks` (`attachmentId` TEXT NOT NULL, `chunkIndex` INTEGER NOT NULL, `bytes` BLOB NOT NULL, PRIMARY KEY(`attachmentId`, `chunkIndex`))";
    static final String COMPOSER_SEND_ADMISSIONS = "CREATE TABLE IF NOT EXISTS `composer_send_admissions` (`id` TEXT NOT NULL, `gatewayId` TEXT NOT NULL, `ownerAgentId` TEXT NOT NULL, `sessionKey` TEXT NOT NULL, PRIMARY KEY(`id`))";
    static final String CLIENT_STATE_METADATA = "CREATE TABLE IF NOT EXISTS `client_state_metadata` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))";
    /**
     * The key (gatewayId, phase) lets one gateway have several phases, each at most once.
     */
    static final String GATEWAY_REMOVALS = "CREATE TABLE IF NOT EXISTS `gateway_removals` (`gatewayId` TEXT NOT NULL, `phase` TEXT NOT NULL, PRIMARY KEY(`gatewayId`, `phase`))";

    public final nw6 database;
    /**
     * The CREATE statements for this database, fixed in the constructor and read only by
     * createAllTables.
     */
    private final String[] creates;

    public OpenHelperDelegate(nw6 database) {
        // The super call must come first, so the version is computed by a static helper from the
        // constructor argument rather than from fields.
        super(versionOf(database));
        this.database = database;
        // These are the same two instanceof tests that versionOf makes, so the table set and the
        // version are always chosen from the same branch.
        if (database instanceof GatewayCacheDatabase) {
            creates = new String[] {CACHED_SESSIONS, CACHED_MESSAGES, CACHED_GATEWAY_OWNERS, CACHED_IMAGES};
        } else if (database instanceof ClientStateDatabase) {
            // The client-state set holds no cached_ tables, and the cache set above holds no
            // outbox tables.
            creates = new String[] {OUTBOX_COMMANDS, OUTBOX_ATTACHMENTS, OUTBOX_ATTACHMENT_CHUNKS, COMPOSER_SEND_ADMISSIONS, CLIENT_STATE_METADATA, GATEWAY_REMOVALS};
        } else {
            // The legacy chat database.
            creates = new String[] {CACHED_SESSIONS, CACHED_MESSAGES, OUTBOX_COMMANDS, OUTBOX_ATTACHMENTS, OUTBOX_ATTACHMENT_CHUNKS, COMPOSER_SEND_ADMISSIONS, CACHED_GATEWAY_OWNERS};
        }
    }

    /** The cache database has one migration (1 to 2) and the legacy one six (2 to 8). */
    private static int versionOf(nw6 database) {
        // A ClientStateDatabase fails this test and returns 1 at the next one; any class matching
        // neither falls through to 8.
        if (database instanceof GatewayCacheDatabase) {
            return 2;
        }
        if (database instanceof ClientStateDatabase) {
            return 1;
        }
        return 8;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Statements run in array order, and each uses IF NOT EXISTS, so a table that already
        // exists is left untouched.
        for (String create : creates) {
            SQLite.execSQL(connection, create);
        }
    }
}
