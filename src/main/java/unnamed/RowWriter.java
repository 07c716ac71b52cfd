/*
 * Writes entity objects into SQLite tables through prepared insert statements, with one numeric
 * kind choosing both the SQL text and the code that binds its placeholders. insertAll and
 * insertOne prepare the statement returned by sql(), fill it through bindRow, step it and close it
 * through ResourceHelper, so for any kind sql() and bindRow must agree on column order. The kinds
 * cover cached gateway owners, sessions, messages and images, four outbox tables under two
 * conflict policies, a client-state key/value row and gateway removal markers. findColumnIndex and
 * whereColumnIs are static helpers that do not use the kind.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Binds entity rows to the insert statement selected by {@link #kind} and runs it.
 */
public final class RowWriter {
    /**
     * Selects both the table and the conflict policy. Values 0 to 21 have their own branches in
     * bindRow and sql(), and every other byte value, negatives included, falls to the default
     * gateway_removals branch with INSERT OR IGNORE. Because the field is final, one writer always
     * targets one statement.
     */
    public final byte kind;

    /**
     * Stores the kind without a range check, so an unknown value is not rejected here; it simply
     * reaches the default branches.
     */
    public RowWriter(final byte kind) {
        this.kind = kind;
    }

    /**
     * Casts obj to the entity type the kind expects and binds its fields to 1-based placeholders
     * in the order of the column list in sql(). A row of the wrong type throws ClassCastException
     * before anything is bound. It neither steps nor resets the statement; insertAll and insertOne
     * do that around each call.
     */
    public final void bindRow(final SqlStatement sqlStatement, final Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a CachedGatewayOwnerEntity; its two ids fill placeholders 1 and 2
                // of cached_gateway_owners.
                CachedGatewayOwnerEntity cachedGatewayOwnerEntity = (CachedGatewayOwnerEntity) obj;
                // Calling getClass on the statement and on the row dereferences both, so a null
                // argument throws NullPointerException here, before the first bind; every branch
                // opens with the same pair of calls.
                sqlStatement.getClass();
                cachedGatewayOwnerEntity.getClass();
                sqlStatement.bindText(1, cachedGatewayOwnerEntity.gatewayId);
                sqlStatement.bindText(2, cachedGatewayOwnerEntity.agentId);
                return;
            }
            case 1: {
                // Sessions have 13 columns; positions 4 to 11 each get their own null branch,
                // while the three keys and the last two columns are bound directly.
                SessionCacheEntity sessionCacheEntity = (SessionCacheEntity) obj;
                sqlStatement.getClass();
                sessionCacheEntity.getClass();
                sqlStatement.bindText(1, sessionCacheEntity.gatewayId);
                sqlStatement.bindText(2, sessionCacheEntity.agentId);
                sqlStatement.bindText(3, sessionCacheEntity.sessionKey);
                // A null optional field is bound with bindNull rather than left out, so every one
                // of the 13 placeholders receives a value for each row.
                String displayName = sessionCacheEntity.displayName;
                if (displayName == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, displayName);
                }
                String color = sessionCacheEntity.color;
                if (color == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, color);
                }
                // Boxed Long fields are unboxed only after the null check, so a missing value
                // becomes SQL NULL instead of throwing NullPointerException from longValue().
                Long updatedAtMs = sessionCacheEntity.updatedAtMs;
                if (updatedAtMs == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, updatedAtMs.longValue());
                }
                String status = sessionCacheEntity.status;
                if (status == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, status);
                }
                Long startedAt = sessionCacheEntity.startedAt;
                if (startedAt == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(8, startedAt.longValue());
                }
                Long endedAt = sessionCacheEntity.endedAt;
                if (endedAt == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(9, endedAt.longValue());
                }
                Long runtimeMs = sessionCacheEntity.runtimeMs;
                if (runtimeMs == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, runtimeMs.longValue());
                }
                Long outputTokens = sessionCacheEntity.outputTokens;
                if (outputTokens == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindLong(11, outputTokens.longValue());
                }
                // The boolean is stored as an integer: hasRunMetadata true binds 1 at position 12,
                // false binds 0.
                sqlStatement.bindLong(12, sessionCacheEntity.hasRunMetadata ? 1L : 0L);
                // rowOrder goes last here, matching the thirteenth column of the cached_sessions
                // statement.
                sqlStatement.bindLong(13, sessionCacheEntity.rowOrder);
                return;
            }
            case 2: {
                // Messages bind rowOrder at position 4, right after the three key columns, unlike
                // sessions where it is last; the order follows the column list for kind 2 in
                // sql().
                CachedMessageEntity cachedMessageEntity = (CachedMessageEntity) obj;
                sqlStatement.getClass();
                cachedMessageEntity.getClass();
                sqlStatement.bindText(1, cachedMessageEntity.gatewayId);
                sqlStatement.bindText(2, cachedMessageEntity.agentId);
                sqlStatement.bindText(3, cachedMessageEntity.sessionKey);
                sqlStatement.bindLong(4, cachedMessageEntity.rowOrder);
                sqlStatement.bindText(5, cachedMessageEntity.role);
                sqlStatement.bindText(6, cachedMessageEntity.textPartsJson);
                // Only timestampMs and idempotencyKey get a null check here; the other six fields
                // are passed to the binders as they are.
                Long timestampMs = cachedMessageEntity.timestampMs;
                if (timestampMs == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, timestampMs.longValue());
                }
                String idempotencyKey = cachedMessageEntity.idempotencyKey;
                if (idempotencyKey == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, idempotencyKey);
                }
                return;
            }
            case 3: {
                // Image rows put their raw bytes in a blob at position 4 and the access time as a
                // long at 5, with no null branches.
                CachedImage cachedImage = (CachedImage) obj;
                sqlStatement.getClass();
                cachedImage.getClass();
                sqlStatement.bindText(1, cachedImage.gatewayId);
                sqlStatement.bindText(2, cachedImage.source);
                sqlStatement.bindText(3, cachedImage.mimeType);
                sqlStatement.bindBlob(4, cachedImage.bytes);
                sqlStatement.bindLong(5, cachedImage.accessedAtMs);
                return;
            }
            case 4: {
                // Kinds 4, 8, 12 and 16 bind an OutboxCommandRow the same way; they differ only in
                // sql(), where 4 and 12 replace a conflicting row and 8 and 16 abort on it.
                OutboxCommandRow outboxCommand = (OutboxCommandRow) obj;
                sqlStatement.getClass();
                outboxCommand.getClass();
                sqlStatement.bindText(1, outboxCommand.id);
                sqlStatement.bindText(2, outboxCommand.gatewayId);
                sqlStatement.bindText(3, outboxCommand.sessionKey);
                sqlStatement.bindText(4, outboxCommand.text);
                sqlStatement.bindText(5, outboxCommand.thinkingLevel);
                sqlStatement.bindLong(6, outboxCommand.createdAtMs);
                sqlStatement.bindText(7, outboxCommand.status);
                sqlStatement.bindLong(8, outboxCommand.retryCount);
                String lastError = outboxCommand.lastError;
                if (lastError == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, lastError);
                }
                // gatedEpoch and ownerAgentId are the nullable tail of the command row, bound at
                // positions 10 and 11.
                Long gatedEpoch = outboxCommand.gatedEpoch;
                if (gatedEpoch == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, gatedEpoch.longValue());
                }
                String ownerAgentId = outboxCommand.ownerAgentId;
                if (ownerAgentId == null) {
                    sqlStatement.bindNull(11);
                    // Each branch returns right after its last bind, so control never falls
                    // through into the next case.
                    return;
                } else {
                    sqlStatement.bindText(11, ownerAgentId);
                    return;
                }
            }
            case 5: {
                // Kinds 5, 9, 13 and 17 share this four-column binding for
                // composer_send_admissions; sql() decides which of them replace and which abort.
                ComposerAdmissionRow composerAdmissionRow = (ComposerAdmissionRow) obj;
                sqlStatement.getClass();
                composerAdmissionRow.getClass();
                sqlStatement.bindText(1, composerAdmissionRow.id);
                sqlStatement.bindText(2, composerAdmissionRow.gatewayId);
                sqlStatement.bindText(3, composerAdmissionRow.ownerAgentId);
                sqlStatement.bindText(4, composerAdmissionRow.sessionKey);
                return;
            }
            case 6: {
                // Kinds 6, 10, 14 and 18 bind attachment rows; durationMs at position 7 is the
                // only column with a null branch.
                OutboxAttachmentRow outboxAttachmentRow = (OutboxAttachmentRow) obj;
                sqlStatement.getClass();
                outboxAttachmentRow.getClass();
                sqlStatement.bindText(1, outboxAttachmentRow.id);
                sqlStatement.bindText(2, outboxAttachmentRow.commandId);
                sqlStatement.bindLong(3, outboxAttachmentRow.position);
                sqlStatement.bindText(4, outboxAttachmentRow.type);
                sqlStatement.bindText(5, outboxAttachmentRow.mimeType);
                sqlStatement.bindText(6, outboxAttachmentRow.fileName);
                Long durationMs = outboxAttachmentRow.durationMs;
                if (durationMs == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, durationMs.longValue());
                }
                sqlStatement.bindLong(8, outboxAttachmentRow.byteLength);
                return;
            }
            case 7: {
                // Kinds 7, 11, 15 and 19 write one chunk row: attachment id, chunk index and the
                // bytes as a blob.
                PendingKeyPair pendingKeyPair = (PendingKeyPair) obj;
                sqlStatement.getClass();
                pendingKeyPair.getClass();
                sqlStatement.bindText(1, pendingKeyPair.attachmentId);
                sqlStatement.bindLong(2, pendingKeyPair.chunkIndex);
                sqlStatement.bindBlob(3, pendingKeyPair.bytes);
                return;
            }
            case 8: {
                // Same command binding as kind 4; sql() pairs this kind with INSERT OR ABORT, so a
                // duplicate key makes step fail instead of overwriting.
                OutboxCommandRow outboxCommand = (OutboxCommandRow) obj;
                sqlStatement.getClass();
                outboxCommand.getClass();
                sqlStatement.bindText(1, outboxCommand.id);
                sqlStatement.bindText(2, outboxCommand.gatewayId);
                sqlStatement.bindText(3, outboxCommand.sessionKey);
                sqlStatement.bindText(4, outboxCommand.text);
                sqlStatement.bindText(5, outboxCommand.thinkingLevel);
                sqlStatement.bindLong(6, outboxCommand.createdAtMs);
                sqlStatement.bindText(7, outboxCommand.status);
                sqlStatement.bindLong(8, outboxCommand.retryCount);
                String lastError = outboxCommand.lastError;
                if (lastError == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, lastError);
                }
                Long gatedEpoch = outboxCommand.gatedEpoch;
                if (gatedEpoch == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, gatedEpoch.longValue());
                }
                String ownerAgentId = outboxCommand.ownerAgentId;
                if (ownerAgentId == null) {
                    sqlStatement.bindNull(11);
                    return;
                } else {
                    sqlStatement.bindText(11, ownerAgentId);
                    return;
                }
            }
            case 9: {
                ComposerAdmissionRow composerAdmissionRow = (ComposerAdmissionRow) obj;
                sqlStatement.getClass();
                composerAdmissionRow.getClass();
                sqlStatement.bindText(1, composerAdmissionRow.id);
                sqlStatement.bindText(2, composerAdmissionRow.gatewayId);
                sqlStatement.bindText(3, composerAdmissionRow.ownerAgentId);
                sqlStatement.bindText(4, composerAdmissionRow.sessionKey);
                return;
            }
            case 10: {
                OutboxAttachmentRow outboxAttachmentRow = (OutboxAttachmentRow) obj;
                sqlStatement.getClass();
                outboxAttachmentRow.getClass();
                sqlStatement.bindText(1, outboxAttachmentRow.id);
                sqlStatement.bindText(2, outboxAttachmentRow.commandId);
                sqlStatement.bindLong(3, outboxAttachmentRow.position);
                sqlStatement.bindText(4, outboxAttachmentRow.type);
                sqlStatement.bindText(5, outboxAttachmentRow.mimeType);
                sqlStatement.bindText(6, outboxAttachmentRow.fileName);
                Long durationMs = outboxAttachmentRow.durationMs;
                if (durationMs == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, durationMs.longValue());
                }
                sqlStatement.bindLong(8, outboxAttachmentRow.byteLength);
                return;
            }
            case 11: {
                PendingKeyPair pendingKeyPair = (PendingKeyPair) obj;
                sqlStatement.getClass();
                pendingKeyPair.getClass();
                sqlStatement.bindText(1, pendingKeyPair.attachmentId);
                sqlStatement.bindLong(2, pendingKeyPair.chunkIndex);
                sqlStatement.bindBlob(3, pendingKeyPair.bytes);
                return;
            }
            case 12: {
                // Same binding and, in sql(), the same REPLACE policy as kind 4.
                OutboxCommandRow outboxCommand = (OutboxCommandRow) obj;
                sqlStatement.getClass();
                outboxCommand.getClass();
                sqlStatement.bindText(1, outboxCommand.id);
                sqlStatement.bindText(2, outboxCommand.gatewayId);
                sqlStatement.bindText(3, outboxCommand.sessionKey);
                sqlStatement.bindText(4, outboxCommand.text);
                sqlStatement.bindText(5, outboxCommand.thinkingLevel);
                sqlStatement.bindLong(6, outboxCommand.createdAtMs);
                sqlStatement.bindText(7, outboxCommand.status);
                sqlStatement.bindLong(8, outboxCommand.retryCount);
                String lastError = outboxCommand.lastError;
                if (lastError == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, lastError);
                }
                Long gatedEpoch = outboxCommand.gatedEpoch;
                if (gatedEpoch == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, gatedEpoch.longValue());
                }
                String ownerAgentId = outboxCommand.ownerAgentId;
                if (ownerAgentId == null) {
                    sqlStatement.bindNull(11);
                    return;
                } else {
                    sqlStatement.bindText(11, ownerAgentId);
                    return;
                }
            }
            case 13: {
                ComposerAdmissionRow composerAdmissionRow = (ComposerAdmissionRow) obj;
                sqlStatement.getClass();
                composerAdmissionRow.getClass();
                sqlStatement.bindText(1, composerAdmissionRow.id);
                sqlStatement.bindText(2, composerAdmissionRow.gatewayId);
                sqlStatement.bindText(3, composerAdmissionRow.ownerAgentId);
                sqlStatement.bindText(4, composerAdmissionRow.sessionKey);
                return;
            }
            case 14: {
                OutboxAttachmentRow outboxAttachmentRow = (OutboxAttachmentRow) obj;
                sqlStatement.getClass();
                outboxAttachmentRow.getClass();
                sqlStatement.bindText(1, outboxAttachmentRow.id);
                sqlStatement.bindText(2, outboxAttachmentRow.commandId);
                sqlStatement.bindLong(3, outboxAttachmentRow.position);
                sqlStatement.bindText(4, outboxAttachmentRow.type);
                sqlStatement.bindText(5, outboxAttachmentRow.mimeType);
                sqlStatement.bindText(6, outboxAttachmentRow.fileName);
                Long durationMs = outboxAttachmentRow.durationMs;
                if (durationMs == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, durationMs.longValue());
                }
                sqlStatement.bindLong(8, outboxAttachmentRow.byteLength);
                return;
            }
            case 15: {
                PendingKeyPair pendingKeyPair = (PendingKeyPair) obj;
                sqlStatement.getClass();
                pendingKeyPair.getClass();
                sqlStatement.bindText(1, pendingKeyPair.attachmentId);
                sqlStatement.bindLong(2, pendingKeyPair.chunkIndex);
                sqlStatement.bindBlob(3, pendingKeyPair.bytes);
                return;
            }
            case 16: {
                // Same binding again; sql() uses INSERT OR ABORT for kind 16, as for kind 8.
                OutboxCommandRow outboxCommand = (OutboxCommandRow) obj;
                sqlStatement.getClass();
                outboxCommand.getClass();
                sqlStatement.bindText(1, outboxCommand.id);
                sqlStatement.bindText(2, outboxCommand.gatewayId);
                sqlStatement.bindText(3, outboxCommand.sessionKey);
                sqlStatement.bindText(4, outboxCommand.text);
                sqlStatement.bindText(5, outboxCommand.thinkingLevel);
                sqlStatement.bindLong(6, outboxCommand.createdAtMs);
                sqlStatement.bindText(7, outboxCommand.status);
                sqlStatement.bindLong(8, outboxCommand.retryCount);
                String lastError = outboxCommand.lastError;
                if (lastError == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, lastError);
                }
                Long gatedEpoch = outboxCommand.gatedEpoch;
                if (gatedEpoch == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, gatedEpoch.longValue());
                }
                String ownerAgentId = outboxCommand.ownerAgentId;
                if (ownerAgentId == null) {
                    sqlStatement.bindNull(11);
                    return;
                } else {
                    sqlStatement.bindText(11, ownerAgentId);
                    return;
                }
            }
            case 17: {
                ComposerAdmissionRow composerAdmissionRow = (ComposerAdmissionRow) obj;
                sqlStatement.getClass();
                composerAdmissionRow.getClass();
                sqlStatement.bindText(1, composerAdmissionRow.id);
                sqlStatement.bindText(2, composerAdmissionRow.gatewayId);
                sqlStatement.bindText(3, composerAdmissionRow.ownerAgentId);
                sqlStatement.bindText(4, composerAdmissionRow.sessionKey);
                return;
            }
            case 18: {
                OutboxAttachmentRow outboxAttachmentRow = (OutboxAttachmentRow) obj;
                sqlStatement.getClass();
                outboxAttachmentRow.getClass();
                sqlStatement.bindText(1, outboxAttachmentRow.id);
                sqlStatement.bindText(2, outboxAttachmentRow.commandId);
                sqlStatement.bindLong(3, outboxAttachmentRow.position);
                sqlStatement.bindText(4, outboxAttachmentRow.type);
                sqlStatement.bindText(5, outboxAttachmentRow.mimeType);
                sqlStatement.bindText(6, outboxAttachmentRow.fileName);
                Long durationMs = outboxAttachmentRow.durationMs;
                if (durationMs == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, durationMs.longValue());
                }
                sqlStatement.bindLong(8, outboxAttachmentRow.byteLength);
                return;
            }
            case 19: {
                PendingKeyPair pendingKeyPair = (PendingKeyPair) obj;
                sqlStatement.getClass();
                pendingKeyPair.getClass();
                sqlStatement.bindText(1, pendingKeyPair.attachmentId);
                sqlStatement.bindLong(2, pendingKeyPair.chunkIndex);
                sqlStatement.bindBlob(3, pendingKeyPair.bytes);
                return;
            }
            case 20: {
                // The row is cast and dereferenced but none of its fields are read: key and value
                // are fixed strings, so every call binds the same pair.
                ClientStateMetadataRow clientStateMetadataRow = (ClientStateMetadataRow) obj;
                sqlStatement.getClass();
                clientStateMetadataRow.getClass();
                sqlStatement.bindText(1, "legacy-chat-transcript-cache-v8");
                sqlStatement.bindText(2, "complete");
                return;
            }
            case 21: {
                // Kind 21 and the default bind the same two fields; only sql() separates them,
                // REPLACE for 21 and IGNORE for every other value.
                GatewayRemovalMarker gatewayRemovalMarker = (GatewayRemovalMarker) obj;
                sqlStatement.getClass();
                gatewayRemovalMarker.getClass();
                sqlStatement.bindText(1, gatewayRemovalMarker.gatewayId);
                sqlStatement.bindText(2, gatewayRemovalMarker.phase);
                return;
            }
            default: {
                // Reached by any kind outside 0 to 21.
                GatewayRemovalMarker gatewayRemovalMarker = (GatewayRemovalMarker) obj;
                sqlStatement.getClass();
                gatewayRemovalMarker.getClass();
                sqlStatement.bindText(1, gatewayRemovalMarker.gatewayId);
                sqlStatement.bindText(2, gatewayRemovalMarker.phase);
                return;
            }
        }
    }

    /**
     * Looks the column up through ColumnLookup and returns the index when it is zero or more. On a
     * miss it gathers every column name of the statement into the message passed to
     * ErrorReporter.report and then returns 0. It is static and does not depend on a writer's
     * kind.
     */
    public static final int findColumnIndex(SqlStatement sqlStatement, String columnName) {
        sqlStatement.getClass();
        int index = ColumnLookup.indexOf(sqlStatement, columnName);
        if (index >= 0) {
            return index;
        }
        // The names are gathered only on the miss path; for a statement with columns id and text,
        // a lookup of 'x' collects id and text, indices 0 and 1.
        int columnCount = sqlStatement.getColumnCount();
        // Sized to columnCount up front, so the list does not grow during the loop.
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(sqlStatement.getColumnName(i));
        }
        ErrorReporter.report("Column '" + columnName + "' does not exist. Available columns: [" + CollectionsKt.N(arrayList, null, null, null, null, 63) + ']');
        return 0;
    }

    /**
     * Returns the SQL text for this writer's kind; the backtick-quoted column list of each
     * statement fixes the placeholder order that bindRow follows.
     */
    public final String sql() {
        switch (this.kind) {
            case 0:
                // OR REPLACE makes SQLite delete a row that clashes on a unique key and insert the
                // new one, so writing the same key again updates it.
                return "INSERT OR REPLACE INTO `cached_gateway_owners` (`gatewayId`,`agentId`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `cached_sessions` (`gatewayId`,`agentId`,`sessionKey`,`displayName`,`color`,`updatedAtMs`,`status`,`startedAt`,`endedAt`,`runtimeMs`,`outputTokens`,`hasRunMetadata`,`rowOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `cached_messages` (`gatewayId`,`agentId`,`sessionKey`,`rowOrder`,`role`,`textPartsJson`,`timestampMs`,`idempotencyKey`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `cached_images` (`gatewayId`,`source`,`mimeType`,`bytes`,`accessedAtMs`) VALUES (?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `outbox_commands` (`id`,`gatewayId`,`sessionKey`,`text`,`thinkingLevel`,`createdAtMs`,`status`,`retryCount`,`lastError`,`gatedEpoch`,`ownerAgentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `composer_send_admissions` (`id`,`gatewayId`,`ownerAgentId`,`sessionKey`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `outbox_attachments` (`id`,`commandId`,`position`,`type`,`mimeType`,`fileName`,`durationMs`,`byteLength`) VALUES (?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `outbox_attachment_chunks` (`attachmentId`,`chunkIndex`,`bytes`) VALUES (?,?,?)";
            case 8:
                // OR ABORT makes a clashing insert fail with a constraint error and undo that
                // statement's change, so the caller sees an error instead of a silent replacement.
                return "INSERT OR ABORT INTO `outbox_commands` (`id`,`gatewayId`,`sessionKey`,`text`,`thinkingLevel`,`createdAtMs`,`status`,`retryCount`,`lastError`,`gatedEpoch`,`ownerAgentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR ABORT INTO `composer_send_admissions` (`id`,`gatewayId`,`ownerAgentId`,`sessionKey`) VALUES (?,?,?,?)";
            case 10:
                return "INSERT OR ABORT INTO `outbox_attachments` (`id`,`commandId`,`position`,`type`,`mimeType`,`fileName`,`durationMs`,`byteLength`) VALUES (?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR ABORT INTO `outbox_attachment_chunks` (`attachmentId`,`chunkIndex`,`bytes`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `outbox_commands` (`id`,`gatewayId`,`sessionKey`,`text`,`thinkingLevel`,`createdAtMs`,`status`,`retryCount`,`lastError`,`gatedEpoch`,`ownerAgentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `composer_send_admissions` (`id`,`gatewayId`,`ownerAgentId`,`sessionKey`) VALUES (?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `outbox_attachments` (`id`,`commandId`,`position`,`type`,`mimeType`,`fileName`,`durationMs`,`byteLength`) VALUES (?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `outbox_attachment_chunks` (`attachmentId`,`chunkIndex`,`bytes`) VALUES (?,?,?)";
            case 16:
                return "INSERT OR ABORT INTO `outbox_commands` (`id`,`gatewayId`,`sessionKey`,`text`,`thinkingLevel`,`createdAtMs`,`status`,`retryCount`,`lastError`,`gatedEpoch`,`ownerAgentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR ABORT INTO `composer_send_admissions` (`id`,`gatewayId`,`ownerAgentId`,`sessionKey`) VALUES (?,?,?,?)";
            case 18:
                return "INSERT OR ABORT INTO `outbox_attachments` (`id`,`commandId`,`position`,`type`,`mimeType`,`fileName`,`durationMs`,`byteLength`) VALUES (?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR ABORT INTO `outbox_attachment_chunks` (`attachmentId`,`chunkIndex`,`bytes`) VALUES (?,?,?)";
            case 20:
                // Columns key and value receive the two constant strings bound for kind 20.
                return "INSERT OR REPLACE INTO `client_state_metadata` (`key`,`value`) VALUES (?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `gateway_removals` (`gatewayId`,`phase`) VALUES (?,?)";
            default:
                // OR IGNORE skips a row that clashes on a unique key without raising an error, so
                // an existing removal marker is left as it is.
                return "INSERT OR IGNORE INTO `gateway_removals` (`gatewayId`,`phase`) VALUES (?,?)";
        }
    }

    /**
     * Returns config with a ColumnMatch element for column appended through Compose's
     * Modifier.then, so elements already in config come first; no database state is used.
     */
    public static final ModifierChain whereColumnIs(androidx.compose.ui.Modifier config, String column) {
        return config.then(new ColumnMatch(column));
    }

    /**
     * Writes every non-null element of iterable through one prepared statement; a null iterable
     * returns before anything is prepared.
     */
    public kotlin.Unit insertAll(Database database, Iterable iterable) {
        // Both the null-input path and the normal path return the same kotlin.Unit.INSTANCE value, so callers
        // cannot tell from the result whether anything was written.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (iterable == null) {
            return unit;
        }
        // Prepared once per call, so all rows share one compiled statement instead of one per row.
        SqlStatement statement = database.prepare(sql());
        try {
            for (Object row : iterable) {
                // Null elements are skipped: for [a, null, b] the loop binds and steps twice.
                if (row != null) {
                    bindRow(statement, row);
                    statement.step();
                    // reset returns the statement to its start so the next row can be bound and
                    // stepped on the same statement.
                    statement.reset();
                }
            }
        } catch (Throwable e) {
            // Rethrows the original failure, whether from a bind or a step, after the finally
            // block closes the statement with that throwable passed along; rows already stepped
            // are not undone by this method.
            try {
                throw e;
            } finally {
                ResourceHelper.closeQuietly(statement, e);
            }
        }
        // Normal exit closes with no cause; the catch path never gets here because it always
        // rethrows.
        ResourceHelper.closeQuietly(statement, null);
        return unit;
    }

    /**
     * Single-row form of insertAll: a null obj returns before preparing, otherwise it binds, steps
     * once and closes, with no reset since the statement is not reused.
     */
    public kotlin.Unit insertOne(Database database, Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (obj == null) {
            return unit;
        }
        SqlStatement statement = database.prepare(sql());
        try {
            bindRow(statement, obj);
            statement.step();
        } catch (Throwable e) {
            // Closes the statement with the failure attached and then rethrows it unchanged.
            try {
                throw e;
            } finally {
                ResourceHelper.closeQuietly(statement, e);
            }
        }
        // Closes on success; the result is always kotlin.Unit.INSTANCE, as in insertAll.
        ResourceHelper.closeQuietly(statement, null);
        return unit;
    }
}
