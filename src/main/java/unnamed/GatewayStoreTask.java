/*
 * Each instance holds a string key and an operation number, and performs one SQL operation for
 * that key. invoke calls create to make a fresh copy bound to the given database, then runs that
 * copy at once through invokeSuspend. invokeSuspend switches on the number, compiles one
 * statement, binds the key, steps it, reads any result and closes the statement. Delete operations
 * clear cached gateway tables, send admissions and outbox rows and return Unit; read operations
 * return a String, boxed number, Boolean, list or row object, or null when nothing matches. The
 * database field is set only by create, so invokeSuspend needs an instance produced by create.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * One database operation on the gateway caches or the outbox, selected by opId
 * and run against a single gateway, command or attachment key.
 */
public final class GatewayStoreTask extends SuspendTaskBase implements TwoArgFunction {
    /**
     * Bound to every statement's text placeholders. It is a gateway id for operations 0-7, 11-14,
     * 18, 20 and 24-27, a command id for 8, 10, 15, 16, 19, 21, 23, 28 and the default, an
     * attachment id for 9 and 22, and an admission id for 17.
     */
    public final String key;
    /**
     * Picks the branch in invoke, create and invokeSuspend. Values 0 to 28 have their own branch
     * and any other value goes to the default branch; create stores 29 for the default.
     */
    public final byte opId;
    /**
     * The constructor leaves this null and only create fills it in. invokeSuspend casts it to
     * Database and calls compileStatement on it, so it must come from create before the task runs.
     */
    public Object database;

    /**
     * The continuation goes to the base class. The key and opId go into final fields, so every
     * copy create makes from this instance carries the same key and operation.
     */
    public GatewayStoreTask(String key, Continuation continuation, byte opId) {
        super(2, continuation);
        this.opId = opId;
        this.key = key;
    }

    /**
     * Runs the same delete as operation 14 and is reached from operation 27. The Database cast
     * comes before the resume check, but nothing touches the database until after the check
     * passes. Its throws clause is covered by the catch in invokeSuspend.
     */
    private final Object deleteAdmissionsForGateway(Object obj) throws Exception {
        Database db = (Database) this.database;
        // kotlin.ResultKt.throwOnFailure throws the wrapped exception when obj is a failed
        // kotlin.Result. Callers through invoke always pass Unit.INSTANCE, so the check passes on
        // that path.
        ResultKt.throwOnFailure(obj);
        // The statement is compiled outside the try, so if compiling fails there is nothing to
        // close and the finally block is not entered.
        SqlStatementWrapper stmt = db.compileStatement("DELETE FROM composer_send_admissions WHERE gatewayId = ?");
        try {
            // Placeholders are numbered from 1, so the key fills the single "?" in the WHERE
            // clause.
            stmt.bindString(1, this.key);
            // The boolean from step is ignored because a DELETE yields no result rows; a key with
            // no matching rows deletes nothing and raises no error.
            stmt.step();
        } finally {
            // Closing in finally releases the compiled statement even when bind or step throws.
            stmt.close();
        }
        // Unit is the result of every delete operation, and invoke passes it back unchanged.
        return Unit.INSTANCE;
    }

    /**
     * Runs the same delete as operation 15 and is reached from operation 28. It removes attachment
     * rows only; their chunk rows are removed by operation 16 or the default branch.
     */
    private final Object deleteAttachmentsForCommand(Object obj) throws Exception {
        Database db = (Database) this.database;
        ResultKt.throwOnFailure(obj);
        // Matches attachments by their commandId column, so all attachments of one command are
        // removed in a single statement.
        SqlStatementWrapper stmt = db.compileStatement("DELETE FROM outbox_attachments WHERE commandId = ?");
        try {
            stmt.bindString(1, this.key);
            stmt.step();
        } finally {
            stmt.close();
        }
        // Returned after the finally block has closed the statement.
        return Unit.INSTANCE;
    }

    /**
     * obj is the database and obj2 the continuation, the reverse of create's parameter order. Each
     * branch builds a new instance through create and runs it straight away with Unit as the
     * resume value, so the receiver only serves as a template. Delete branches discard the result
     * and return Unit; read branches return whatever invokeSuspend produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch makes the same create call. The switch only decides whether the result is
        // passed back, and invokeSuspend chooses the operation again from the copy's opId.
        switch (this.opId) {
            // Operations 0 to 5 are deletes, so discarding invokeSuspend's Unit and returning Unit
            // gives the caller the same value.
            case 0:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Operations 6 to 13 are reads, and their value, such as the owner agentId or null,
            // must reach the caller, so it is returned directly.
            case 6:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            // Operations 14 to 16 are deletes again and end with Unit like 0 to 5.
            case 14:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Operations 17 to 26 are reads. Their Boolean, Long, String, list or row result is
            // returned as is.
            case 17:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            // Operations 27 and 28 call the private delete helpers, which return Unit, so the Unit
            // path is kept.
            case 27:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Covers opId 29, which create assigns to default copies, and any other unlisted
            // value. All of them run the chunk delete and return Unit.
            default:
                ((GatewayStoreTask) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Makes a new task with this key and opId, the given continuation, and obj stored as its
     * database. obj is neither checked nor cast here; the cast happens when invokeSuspend runs, so
     * a non-Database value fails there.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each branch passes a literal equal to its own case label, so the copy runs the same
        // operation as this instance.
        switch (this.opId) {
            case 0: {
                // The copy gets its own database field, so several copies made from one template
                // against different databases share no state besides the final key.
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)0);
                cont.database = obj;
                return cont;
            }
            case 1: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)1);
                cont.database = obj;
                return cont;
            }
            case 2: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)2);
                cont.database = obj;
                return cont;
            }
            case 3: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)3);
                cont.database = obj;
                return cont;
            }
            case 4: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)4);
                cont.database = obj;
                return cont;
            }
            case 5: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)5);
                cont.database = obj;
                return cont;
            }
            case 6: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)6);
                cont.database = obj;
                return cont;
            }
            case 7: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)7);
                cont.database = obj;
                return cont;
            }
            case 8: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)8);
                cont.database = obj;
                return cont;
            }
            case 9: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)9);
                cont.database = obj;
                return cont;
            }
            case 10: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)10);
                cont.database = obj;
                return cont;
            }
            case 11: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)11);
                cont.database = obj;
                return cont;
            }
            case 12: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)12);
                cont.database = obj;
                return cont;
            }
            case 13: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)13);
                cont.database = obj;
                return cont;
            }
            case 14: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)14);
                cont.database = obj;
                return cont;
            }
            case 15: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)15);
                cont.database = obj;
                return cont;
            }
            case 16: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)16);
                cont.database = obj;
                return cont;
            }
            case 17: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)17);
                cont.database = obj;
                return cont;
            }
            case 18: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)18);
                cont.database = obj;
                return cont;
            }
            case 19: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)19);
                cont.database = obj;
                return cont;
            }
            case 20: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)20);
                cont.database = obj;
                return cont;
            }
            case 21: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)21);
                cont.database = obj;
                return cont;
            }
            case 22: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)22);
                cont.database = obj;
                return cont;
            }
            case 23: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)23);
                cont.database = obj;
                return cont;
            }
            case 24: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)24);
                cont.database = obj;
                return cont;
            }
            case 25: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)25);
                cont.database = obj;
                return cont;
            }
            case 26: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)26);
                cont.database = obj;
                return cont;
            }
            case 27: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)27);
                cont.database = obj;
                return cont;
            }
            case 28: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)28);
                cont.database = obj;
                return cont;
            }
            // Any opId not listed, for example 40, produces a copy with opId 29. Both values land
            // in the default branch of invokeSuspend, so the operation run is the same.
            default: {
                GatewayStoreTask cont = new GatewayStoreTask(this.key, continuation, (byte)29);
                cont.database = obj;
                return cont;
            }
        }
    }

    /**
     * Runs the selected operation synchronously. No branch suspends; each returns its final value
     * directly. Every branch takes the same steps in order: cast the database, check the resume
     * value, compile, bind the key, step, read the columns, and close in a finally block.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The try spans every branch. Exceptions from throwOnFailure, the private helpers and the
        // statement calls all go to rethrow, which is needed because the helpers declare a checked
        // Exception that this method does not declare.
        try {
            // opId is final, so this switch always picks the branch that create chose when the
            // instance was built.
            switch (this.opId) {
                case 0: { // deleteGatewayOwner
                    Database db1 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    // Removes the owner row of one gateway. A gateway with no owner row deletes
                    // nothing.
                    SqlStatementWrapper stmt1 = db1.compileStatement("DELETE FROM cached_gateway_owners WHERE gatewayId = ?");
                    try {
                        stmt1.bindString(1, this.key);
                        stmt1.step();
                    } finally {
                        stmt1.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: { // deleteCachedImages
                    Database db2 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    // Clears cached images for the gateway. Other gateways' rows are untouched
                    // because the key is the only filter.
                    SqlStatementWrapper stmt2 = db2.compileStatement("DELETE FROM cached_images WHERE gatewayId = ?");
                    try {
                        stmt2.bindString(1, this.key);
                        stmt2.step();
                    } finally {
                        stmt2.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2: { // deleteCachedMessages
                    Database db3 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    // Deletes all cached messages of the gateway, whatever session they belong to.
                    SqlStatementWrapper stmt3 = db3.compileStatement("DELETE FROM cached_messages WHERE gatewayId = ?");
                    try {
                        stmt3.bindString(1, this.key);
                        stmt3.step();
                    } finally {
                        stmt3.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: { // deleteCachedSessions
                    Database db4 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    // Removing sessions here leaves their messages in place; operation 2 or the
                    // orphan prune in operation 4 deals with those.
                    SqlStatementWrapper stmt4 = db4.compileStatement("DELETE FROM cached_sessions WHERE gatewayId = ?");
                    try {
                        stmt4.bindString(1, this.key);
                        stmt4.step();
                    } finally {
                        stmt4.close();
                    }
                    return Unit.INSTANCE;
                }
                // A message survives only if a session row exists with the same gatewayId, agentId
                // and sessionKey. For example, a message for agent "a" in session "s" is deleted
                // once the session row for "a"/"s" has gone, even if "a" has other sessions.
                case 4: { // prune messages whose session is gone
                    Database db5 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    // The NOT EXISTS subquery is correlated on all three columns. A session with
                    // the same sessionKey but a different agentId does not keep the message.
                    SqlStatementWrapper stmt5 = db5.compileStatement(
                        "DELETE FROM cached_messages WHERE gatewayId = ? AND NOT EXISTS (SELECT 1 FROM cached_sessions WHERE cached_sessions.gatewayId = cached_messages.gatewayId AND cached_sessions.agentId = cached_messages.agentId AND cached_sessions.sessionKey = cached_messages.sessionKey)"
                    );
                    try {
                        stmt5.bindString(1, this.key);
                        stmt5.step();
                    } finally {
                        stmt5.close();
                    }
                    return Unit.INSTANCE;
                }
                // Sessions are ranked by rowid, with the highest first. For example, a gateway
                // with 60 session rows at rowids 1 to 60 keeps 11 to 60 and loses 1 to 10; a
                // gateway with 50 or fewer loses none.
                case 5: { // prune sessions, keeping the 50 newest
                    Database db6 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt6 = db6.compileStatement(
                        "DELETE FROM cached_sessions WHERE gatewayId = ? AND rowid NOT IN (SELECT rowid FROM cached_sessions WHERE gatewayId = ? ORDER BY rowid DESC LIMIT ?)"
                    );
                    try {
                        // The key fills both placeholders, the outer filter and the subquery
                        // filter, so the kept set is computed within this gateway only.
                        stmt6.bindString(1, this.key);
                        stmt6.bindString(2, this.key);
                        // Binds the LIMIT placeholder, so the number of sessions kept is set here
                        // and not in the SQL text.
                        stmt6.bindLong(3, 50L);
                        stmt6.step();
                    } finally {
                        stmt6.close();
                    }
                    return Unit.INSTANCE;
                }
                // Reads the single agentId stored for the gateway.
                case 6: { // getGatewayOwner
                    Database db7 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt7 = db7.compileStatement(
                        "SELECT agentId FROM cached_gateway_owners WHERE gatewayId = ?"
                    );
                    try {
                        stmt7.bindString(1, this.key);
                        // step is false when no row matches, and isNull catches a row whose
                        // agentId is NULL. Both cases return null. The return inside try reads the
                        // string before finally closes the statement.
                        if (stmt7.step() && !stmt7.isNull(0)) {
                            return stmt7.getString(0);
                        }
                        return null;
                    } finally {
                        stmt7.close();
                    }
                }
                // Adds up byteLength over every attachment of every command belonging to the
                // gateway. For example, attachments of 100 and 250 bytes on one command and none
                // on another give 350.
                case 7: { // pendingBytesForGateway
                    Database db8 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    // SUM over no rows is NULL, and COALESCE turns that into 0. Because an
                    // aggregate without GROUP BY always returns one row, the 0L fallback after
                    // step is only a guard.
                    SqlStatementWrapper stmt8 = db8.compileStatement(
                        "SELECT COALESCE(SUM(byteLength), 0) FROM outbox_attachments WHERE commandId IN (SELECT id FROM outbox_commands WHERE gatewayId = ?)"
                    );
                    try {
                        stmt8.bindString(1, this.key);
                        // Returned boxed, since invokeSuspend returns Object.
                        return new Long(stmt8.step() ? stmt8.getLong(0) : 0L);
                    } finally {
                        stmt8.close();
                    }
                }
                // Lists one command's attachments, sorted by their position column.
                case 8: { // attachmentsForCommand
                    Database db9 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt9 = db9.compileStatement(
                        "SELECT * FROM outbox_attachments WHERE commandId = ? ORDER BY position ASC"
                    );
                    try {
                        stmt9.bindString(1, this.key);
                        // Column indexes are looked up by name because SELECT * does not fix
                        // column order in code. They are computed once, before the loop reads any
                        // row.
                        int idIndex = StatementUtil.getColumnIndex(stmt9, "id");
                        int commandIdIndex = StatementUtil.getColumnIndex(stmt9, "commandId");
                        int positionIndex = StatementUtil.getColumnIndex(stmt9, "position");
                        int typeIndex = StatementUtil.getColumnIndex(stmt9, "type");
                        int mimeTypeIndex = StatementUtil.getColumnIndex(stmt9, "mimeType");
                        int fileNameIndex = StatementUtil.getColumnIndex(stmt9, "fileName");
                        int durationMsIndex = StatementUtil.getColumnIndex(stmt9, "durationMs");
                        int byteLengthIndex = StatementUtil.getColumnIndex(stmt9, "byteLength");
                        // Stays empty when the command has no attachments. The result is never
                        // null.
                        ArrayList<OutboxAttachmentRow> result = new ArrayList<>();
                        while (stmt9.step()) {
                            String id = stmt9.getString(idIndex);
                            String commandId = stmt9.getString(commandIdIndex);
                            // position is read as a long and cast to int, so a stored value
                            // outside the int range would wrap.
                            int position = (int) stmt9.getLong(positionIndex);
                            String type = stmt9.getString(typeIndex);
                            String mimeType = stmt9.getString(mimeTypeIndex);
                            String fileName = stmt9.getString(fileNameIndex);
                            // durationMs is the only attachment column checked for NULL. It
                            // becomes a null Long, while every other column is read directly.
                            Long durationMs = stmt9.isNull(durationMsIndex) ? null : new Long(stmt9.getLong(durationMsIndex));
                            long byteLength = stmt9.getLong(byteLengthIndex);
                            // Arguments follow the constructor's order, which differs from the
                            // order the column indexes were looked up in.
                            OutboxAttachmentRow att = new OutboxAttachmentRow(id, commandId, position, type, mimeType, fileName, durationMs, byteLength);
                            result.add(att);
                        }
                        return result;
                    } finally {
                        stmt9.close();
                    }
                }
                // Returns one byte array per chunk row, in chunkIndex order. The chunks are not
                // joined here.
                case 9: { // chunksForAttachment
                    Database db10 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt10 = db10.compileStatement(
                        "SELECT bytes FROM outbox_attachment_chunks WHERE attachmentId = ? ORDER BY chunkIndex ASC"
                    );
                    try {
                        stmt10.bindString(1, this.key);
                        ArrayList<byte[]> result = new ArrayList<>();
                        while (stmt10.step()) {
                            // Each blob is added as its own list element, so the list length
                            // equals the number of chunk rows.
                            result.add(stmt10.getBlob(0));
                        }
                        return result;
                    } finally {
                        stmt10.close();
                    }
                }
                // Loads one outbox command by id into an OutboxCommandRow, or null when no row
                // matches.
                case 10: { // command
                    Database db11 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt11 = db11.compileStatement(
                        "SELECT * FROM outbox_commands WHERE id = ?"
                    );
                    try {
                        stmt11.bindString(1, this.key);
                        // All eleven indexes are resolved before step, which is needed because the
                        // row is read only inside the if below.
                        int idIndex = StatementUtil.getColumnIndex(stmt11, "id");
                        int gatewayIdIndex = StatementUtil.getColumnIndex(stmt11, "gatewayId");
                        int sessionKeyIndex = StatementUtil.getColumnIndex(stmt11, "sessionKey");
                        int textIndex = StatementUtil.getColumnIndex(stmt11, "text");
                        int thinkingLevelIndex = StatementUtil.getColumnIndex(stmt11, "thinkingLevel");
                        int createdAtMsIndex = StatementUtil.getColumnIndex(stmt11, "createdAtMs");
                        int statusIndex = StatementUtil.getColumnIndex(stmt11, "status");
                        int retryCountIndex = StatementUtil.getColumnIndex(stmt11, "retryCount");
                        int lastErrorIndex = StatementUtil.getColumnIndex(stmt11, "lastError");
                        int gatedEpochIndex = StatementUtil.getColumnIndex(stmt11, "gatedEpoch");
                        int ownerAgentIdIndex = StatementUtil.getColumnIndex(stmt11, "ownerAgentId");
                        // Only the first row is read even if several matched, and a missing row
                        // makes the method return null.
                        if (stmt11.step()) {
                            String id = stmt11.getString(idIndex);
                            String gatewayId = stmt11.getString(gatewayIdIndex);
                            String sessionKey = stmt11.getString(sessionKeyIndex);
                            String text = stmt11.getString(textIndex);
                            String thinkingLevel = stmt11.getString(thinkingLevelIndex);
                            long createdAtMs = stmt11.getLong(createdAtMsIndex);
                            String status = stmt11.getString(statusIndex);
                            // retryCount is stored as a long and narrowed to int by the cast.
                            int retryCount = (int) stmt11.getLong(retryCountIndex);
                            // lastError, gatedEpoch and ownerAgentId are the three columns checked
                            // for NULL; they become Java nulls. The other columns are read without
                            // a check.
                            String lastError = stmt11.isNull(lastErrorIndex) ? null : stmt11.getString(lastErrorIndex);
                            Long gatedEpoch = stmt11.isNull(gatedEpochIndex) ? null : new Long(stmt11.getLong(gatedEpochIndex));
                            String ownerAgentId = stmt11.isNull(ownerAgentIdIndex) ? null : stmt11.getString(ownerAgentIdIndex);
                            OutboxCommandRow cmd = new OutboxCommandRow(id, gatewayId, sessionKey, text, thinkingLevel, createdAtMs, status, retryCount, lastError, gatedEpoch, ownerAgentId);
                            return cmd;
                        }
                        // A null here means that no command has this id. It is returned after
                        // finally has closed the statement.
                        return null;
                    } finally {
                        stmt11.close();
                    }
                }
                // Collects the ids of all commands for the gateway. There is no ORDER BY, so the
                // order is whatever the database yields.
                case 11: { // commandIdsForGateway
                    Database db12 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt12 = db12.compileStatement(
                        "SELECT id FROM outbox_commands WHERE gatewayId = ?"
                    );
                    try {
                        stmt12.bindString(1, this.key);
                        // Stays empty for a gateway with no commands.
                        ArrayList<String> ids = new ArrayList<>();
                        while (stmt12.step()) {
                            ids.add(stmt12.getString(0));
                        }
                        return ids;
                    } finally {
                        stmt12.close();
                    }
                }
                // Loads all commands of the gateway as rows, oldest createdAtMs first.
                case 12: { // commandsForGateway
                    Database db13 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    // id breaks ties between equal timestamps. For example, commands "a" and "b"
                    // both created at 1000 ms always come back as "a" then "b", so repeated reads
                    // give the same order.
                    SqlStatementWrapper stmt13 = db13.compileStatement(
                        "SELECT * FROM outbox_commands WHERE gatewayId = ? ORDER BY createdAtMs ASC, id ASC"
                    );
                    try {
                        stmt13.bindString(1, this.key);
                        int idIndex = StatementUtil.getColumnIndex(stmt13, "id");
                        int gatewayIdIndex = StatementUtil.getColumnIndex(stmt13, "gatewayId");
                        int sessionKeyIndex = StatementUtil.getColumnIndex(stmt13, "sessionKey");
                        int textIndex = StatementUtil.getColumnIndex(stmt13, "text");
                        int thinkingLevelIndex = StatementUtil.getColumnIndex(stmt13, "thinkingLevel");
                        int createdAtMsIndex = StatementUtil.getColumnIndex(stmt13, "createdAtMs");
                        int statusIndex = StatementUtil.getColumnIndex(stmt13, "status");
                        int retryCountIndex = StatementUtil.getColumnIndex(stmt13, "retryCount");
                        int lastErrorIndex = StatementUtil.getColumnIndex(stmt13, "lastError");
                        int gatedEpochIndex = StatementUtil.getColumnIndex(stmt13, "gatedEpoch");
                        int ownerAgentIdIndex = StatementUtil.getColumnIndex(stmt13, "ownerAgentId");
                        // Empty when the gateway has no commands. Each element is built the same
                        // way as the single-row read in operation 10.
                        ArrayList<OutboxCommandRow> rows = new ArrayList<>();
                        while (stmt13.step()) {
                            String id = stmt13.getString(idIndex);
                            String gatewayId = stmt13.getString(gatewayIdIndex);
                            String sessionKey = stmt13.getString(sessionKeyIndex);
                            String text = stmt13.getString(textIndex);
                            String thinkingLevel = stmt13.getString(thinkingLevelIndex);
                            long createdAtMs = stmt13.getLong(createdAtMsIndex);
                            String status = stmt13.getString(statusIndex);
                            int retryCount = (int) stmt13.getLong(retryCountIndex);
                            String lastError = stmt13.isNull(lastErrorIndex) ? null : stmt13.getString(lastErrorIndex);
                            Long gatedEpoch = stmt13.isNull(gatedEpochIndex) ? null : new Long(stmt13.getLong(gatedEpochIndex));
                            String ownerAgentId = stmt13.isNull(ownerAgentIdIndex) ? null : stmt13.getString(ownerAgentIdIndex);
                            OutboxCommandRow row = new OutboxCommandRow(id, gatewayId, sessionKey, text, thinkingLevel, createdAtMs, status, retryCount, lastError, gatedEpoch, ownerAgentId);
                            rows.add(row);
                        }
                        return rows;
                    } finally {
                        stmt13.close();
                    }
                }
                // COUNT(*) always yields one row, zero for an unknown gateway. The count is
                // narrowed to int and boxed as Integer.
                case 13: { // commandCountForGateway
                    Database db14 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt14 = db14.compileStatement(
                        "SELECT COUNT(*) FROM outbox_commands WHERE gatewayId = ?"
                    );
                    try {
                        stmt14.bindString(1, this.key);
                        // The fallback 0 only matters if step returns false, which a COUNT query
                        // does not.
                        return new Integer(stmt14.step() ? (int) stmt14.getLong(0) : 0);
                    } finally {
                        stmt14.close();
                    }
                }
                // Removes every send admission recorded for the gateway.
                case 14: { // deleteAdmissionsForGateway
                    Database db15 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt15 = db15.compileStatement(
                        "DELETE FROM composer_send_admissions WHERE gatewayId = ?"
                    );
                    try {
                        stmt15.bindString(1, this.key);
                        stmt15.step();
                    } finally {
                        stmt15.close();
                    }
                    return Unit.INSTANCE;
                }
                // Removes a command's attachment rows but not their chunks. Run operation 16 first
                // for the same command, or the chunks can no longer be found through the
                // attachment table.
                case 15: { // deleteAttachmentsForCommand
                    Database db16 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt16 = db16.compileStatement(
                        "DELETE FROM outbox_attachments WHERE commandId = ?"
                    );
                    try {
                        stmt16.bindString(1, this.key);
                        stmt16.step();
                    } finally {
                        stmt16.close();
                    }
                    return Unit.INSTANCE;
                }
                // Finds chunks through outbox_attachments by command id, so it only works while
                // the attachment rows still exist. Running it after operation 15 or 28 for the
                // same command deletes nothing.
                case 16: { // deleteAttachmentChunksForCommand
                    Database db17 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt17 = db17.compileStatement(
                        "DELETE FROM outbox_attachment_chunks WHERE attachmentId IN (SELECT id FROM outbox_attachments WHERE commandId = ?)"
                    );
                    try {
                        stmt17.bindString(1, this.key);
                        stmt17.step();
                    } finally {
                        stmt17.close();
                    }
                    return Unit.INSTANCE;
                }
                // Checks one admission by its id, not by gateway.
                case 17: { // admissionExists
                    Database db18 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt18 = db18.compileStatement(
                        "SELECT EXISTS(SELECT 1 FROM composer_send_admissions WHERE id = ?)"
                    );
                    try {
                        stmt18.bindString(1, this.key);
                        // EXISTS yields 0 or 1 in its single row, and any non-zero value counts as
                        // true. The primitive boolean is autoboxed to Boolean on return.
                        boolean exists = stmt18.step() && ((int) stmt18.getLong(0)) != 0;
                        return exists;
                    } finally {
                        stmt18.close();
                    }
                }
                // Finds the newest createdAtMs among the gateway's commands.
                case 18: { // latestCreatedAtForGateway
                    Database db19 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt19 = db19.compileStatement(
                        "SELECT MAX(createdAtMs) FROM outbox_commands WHERE gatewayId = ?"
                    );
                    try {
                        stmt19.bindString(1, this.key);
                        // MAX over no rows gives NULL, which becomes a null return. This keeps "no
                        // commands" apart from a real timestamp of 0.
                        if (stmt19.step() && !stmt19.isNull(0)) {
                            return new Long(stmt19.getLong(0));
                        }
                        return null;
                    } finally {
                        stmt19.close();
                    }
                }
                // Reads only the status text of one command.
                case 19: { // statusForCommand
                    Database db20 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt20 = db20.compileStatement(
                        "SELECT status FROM outbox_commands WHERE id = ?"
                    );
                    try {
                        stmt20.bindString(1, this.key);
                        // Returns null both when no command has the id and when its status is
                        // NULL. The caller cannot tell the two apart from this value.
                        if (stmt20.step() && !stmt20.isNull(0)) {
                            return stmt20.getString(0);
                        }
                        return null;
                    } finally {
                        stmt20.close();
                    }
                }
                // Same query, binding and result as operation 7: the total attachment bytes for
                // the gateway, 0 when there are none.
                case 20: { // pendingBytesForGateway
                    Database db21 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt21 = db21.compileStatement(
                        "SELECT COALESCE(SUM(byteLength), 0) FROM outbox_attachments WHERE commandId IN (SELECT id FROM outbox_commands WHERE gatewayId = ?)"
                    );
                    try {
                        stmt21.bindString(1, this.key);
                        return new Long(stmt21.step() ? stmt21.getLong(0) : 0L);
                    } finally {
                        stmt21.close();
                    }
                }
                // Same as operation 8: a never-null list of the command's attachments in position
                // order, with durationMs nullable.
                case 21: { // attachmentsForCommand
                    Database db22 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt22 = db22.compileStatement(
                        "SELECT * FROM outbox_attachments WHERE commandId = ? ORDER BY position ASC"
                    );
                    try {
                        stmt22.bindString(1, this.key);
                        int idIndex = StatementUtil.getColumnIndex(stmt22, "id");
                        int commandIdIndex = StatementUtil.getColumnIndex(stmt22, "commandId");
                        int positionIndex = StatementUtil.getColumnIndex(stmt22, "position");
                        int typeIndex = StatementUtil.getColumnIndex(stmt22, "type");
                        int mimeTypeIndex = StatementUtil.getColumnIndex(stmt22, "mimeType");
                        int fileNameIndex = StatementUtil.getColumnIndex(stmt22, "fileName");
                        int durationMsIndex = StatementUtil.getColumnIndex(stmt22, "durationMs");
                        int byteLengthIndex = StatementUtil.getColumnIndex(stmt22, "byteLength");
                        ArrayList<OutboxAttachmentRow> result = new ArrayList<>();
                        while (stmt22.step()) {
                            String id = stmt22.getString(idIndex);
                            String commandId = stmt22.getString(commandIdIndex);
                            int position = (int) stmt22.getLong(positionIndex);
                            String type = stmt22.getString(typeIndex);
                            String mimeType = stmt22.getString(mimeTypeIndex);
                            String fileName = stmt22.getString(fileNameIndex);
                            Long durationMs = stmt22.isNull(durationMsIndex) ? null : new Long(stmt22.getLong(durationMsIndex));
                            long byteLength = stmt22.getLong(byteLengthIndex);
                            OutboxAttachmentRow att = new OutboxAttachmentRow(id, commandId, position, type, mimeType, fileName, durationMs, byteLength);
                            result.add(att);
                        }
                        return result;
                    } finally {
                        stmt22.close();
                    }
                }
                // Same as operation 9: the attachment's chunk blobs, one list element per row,
                // ordered by chunkIndex.
                case 22: { // chunksForAttachment
                    Database db23 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt23 = db23.compileStatement(
                        "SELECT bytes FROM outbox_attachment_chunks WHERE attachmentId = ? ORDER BY chunkIndex ASC"
                    );
                    try {
                        stmt23.bindString(1, this.key);
                        ArrayList<byte[]> result = new ArrayList<>();
                        while (stmt23.step()) {
                            result.add(stmt23.getBlob(0));
                        }
                        return result;
                    } finally {
                        stmt23.close();
                    }
                }
                // Same as operation 10: the command with this id, or null, with the same three
                // nullable columns.
                case 23: { // command
                    Database db24 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt24 = db24.compileStatement(
                        "SELECT * FROM outbox_commands WHERE id = ?"
                    );
                    try {
                        stmt24.bindString(1, this.key);
                        int idIndex = StatementUtil.getColumnIndex(stmt24, "id");
                        int gatewayIdIndex = StatementUtil.getColumnIndex(stmt24, "gatewayId");
                        int sessionKeyIndex = StatementUtil.getColumnIndex(stmt24, "sessionKey");
                        int textIndex = StatementUtil.getColumnIndex(stmt24, "text");
                        int thinkingLevelIndex = StatementUtil.getColumnIndex(stmt24, "thinkingLevel");
                        int createdAtMsIndex = StatementUtil.getColumnIndex(stmt24, "createdAtMs");
                        int statusIndex = StatementUtil.getColumnIndex(stmt24, "status");
                        int retryCountIndex = StatementUtil.getColumnIndex(stmt24, "retryCount");
                        int lastErrorIndex = StatementUtil.getColumnIndex(stmt24, "lastError");
                        int gatedEpochIndex = StatementUtil.getColumnIndex(stmt24, "gatedEpoch");
                        int ownerAgentIdIndex = StatementUtil.getColumnIndex(stmt24, "ownerAgentId");
                        if (stmt24.step()) {
                            String id = stmt24.getString(idIndex);
                            String gatewayId = stmt24.getString(gatewayIdIndex);
                            String sessionKey = stmt24.getString(sessionKeyIndex);
                            String text = stmt24.getString(textIndex);
                            String thinkingLevel = stmt24.getString(thinkingLevelIndex);
                            long createdAtMs = stmt24.getLong(createdAtMsIndex);
                            String status = stmt24.getString(statusIndex);
                            int retryCount = (int) stmt24.getLong(retryCountIndex);
                            String lastError = stmt24.isNull(lastErrorIndex) ? null : stmt24.getString(lastErrorIndex);
                            Long gatedEpoch = stmt24.isNull(gatedEpochIndex) ? null : new Long(stmt24.getLong(gatedEpochIndex));
                            String ownerAgentId = stmt24.isNull(ownerAgentIdIndex) ? null : stmt24.getString(ownerAgentIdIndex);
                            OutboxCommandRow cmd = new OutboxCommandRow(id, gatewayId, sessionKey, text, thinkingLevel, createdAtMs, status, retryCount, lastError, gatedEpoch, ownerAgentId);
                            return cmd;
                        }
                        return null;
                    } finally {
                        stmt24.close();
                    }
                }
                // Same as operation 11: unordered command ids of the gateway, an empty list when
                // there are none.
                case 24: { // commandIdsForGateway
                    Database db25 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt25 = db25.compileStatement(
                        "SELECT id FROM outbox_commands WHERE gatewayId = ?"
                    );
                    try {
                        stmt25.bindString(1, this.key);
                        ArrayList<String> ids = new ArrayList<>();
                        while (stmt25.step()) {
                            ids.add(stmt25.getString(0));
                        }
                        return ids;
                    } finally {
                        stmt25.close();
                    }
                }
                // Same as operation 12: the gateway's commands ordered by createdAtMs, then id.
                case 25: { // commandsForGateway
                    Database db26 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt26 = db26.compileStatement(
                        "SELECT * FROM outbox_commands WHERE gatewayId = ? ORDER BY createdAtMs ASC, id ASC"
                    );
                    try {
                        stmt26.bindString(1, this.key);
                        int idIndex = StatementUtil.getColumnIndex(stmt26, "id");
                        int gatewayIdIndex = StatementUtil.getColumnIndex(stmt26, "gatewayId");
                        int sessionKeyIndex = StatementUtil.getColumnIndex(stmt26, "sessionKey");
                        int textIndex = StatementUtil.getColumnIndex(stmt26, "text");
                        int thinkingLevelIndex = StatementUtil.getColumnIndex(stmt26, "thinkingLevel");
                        int createdAtMsIndex = StatementUtil.getColumnIndex(stmt26, "createdAtMs");
                        int statusIndex = StatementUtil.getColumnIndex(stmt26, "status");
                        int retryCountIndex = StatementUtil.getColumnIndex(stmt26, "retryCount");
                        int lastErrorIndex = StatementUtil.getColumnIndex(stmt26, "lastError");
                        int gatedEpochIndex = StatementUtil.getColumnIndex(stmt26, "gatedEpoch");
                        int ownerAgentIdIndex = StatementUtil.getColumnIndex(stmt26, "ownerAgentId");
                        ArrayList<OutboxCommandRow> rows = new ArrayList<>();
                        while (stmt26.step()) {
                            String id = stmt26.getString(idIndex);
                            String gatewayId = stmt26.getString(gatewayIdIndex);
                            String sessionKey = stmt26.getString(sessionKeyIndex);
                            String text = stmt26.getString(textIndex);
                            String thinkingLevel = stmt26.getString(thinkingLevelIndex);
                            long createdAtMs = stmt26.getLong(createdAtMsIndex);
                            String status = stmt26.getString(statusIndex);
                            int retryCount = (int) stmt26.getLong(retryCountIndex);
                            String lastError = stmt26.isNull(lastErrorIndex) ? null : stmt26.getString(lastErrorIndex);
                            Long gatedEpoch = stmt26.isNull(gatedEpochIndex) ? null : new Long(stmt26.getLong(gatedEpochIndex));
                            String ownerAgentId = stmt26.isNull(ownerAgentIdIndex) ? null : stmt26.getString(ownerAgentIdIndex);
                            OutboxCommandRow row = new OutboxCommandRow(id, gatewayId, sessionKey, text, thinkingLevel, createdAtMs, status, retryCount, lastError, gatedEpoch, ownerAgentId);
                            rows.add(row);
                        }
                        return rows;
                    } finally {
                        stmt26.close();
                    }
                }
                // Same as operation 13: a boxed Integer count, 0 for an unknown gateway.
                case 26: { // commandCountForGateway
                    Database db27 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt27 = db27.compileStatement(
                        "SELECT COUNT(*) FROM outbox_commands WHERE gatewayId = ?"
                    );
                    try {
                        stmt27.bindString(1, this.key);
                        return new Integer(stmt27.step() ? (int) stmt27.getLong(0) : 0);
                    } finally {
                        stmt27.close();
                    }
                }
                // Hands the resume value to the helper, which performs the same check and the same
                // admissions delete as operation 14.
                case 27: { // deleteAdmissionsForGateway
                    return deleteAdmissionsForGateway(obj);
                }
                // Delegates to the helper that deletes the command's attachment rows, like
                // operation 15. The chunks must be removed first, in the default branch or
                // operation 16.
                case 28: { // deleteAttachmentsForCommand
                    return deleteAttachmentsForCommand(obj);
                }
                // Reached for opId 29 and any unlisted value. It runs the same chunk delete as
                // operation 16, matching chunks through the attachments table by command id.
                default: { // deleteAttachmentChunksForCommand
                    Database db28 = (Database) this.database;
                    ResultKt.throwOnFailure(obj);
                    SqlStatementWrapper stmt28 = db28.compileStatement(
                        "DELETE FROM outbox_attachment_chunks WHERE attachmentId IN (SELECT id FROM outbox_attachments WHERE commandId = ?)"
                    );
                    try {
                        stmt28.bindString(1, this.key);
                        stmt28.step();
                    } finally {
                        stmt28.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Rethrow unchanged, checked exceptions included
            throw rethrow(t);
        }
    }

    /**
     * The exception passes through unchanged. The type parameter is inferred as RuntimeException
     * at the call site, so the compiler needs no throws clause for checked exceptions. The
     * RuntimeException return type lets callers write "throw rethrow(t)", so the compiler treats
     * the branch as ending, although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check at run time and the original throwable, checked
        // or not, is thrown as it is.
        throw (T) thrown;
    }
}
