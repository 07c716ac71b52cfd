/*
 * Runs small coroutine bodies that either test a value or work on the local SQLite store,
 * returning Booleans, Integers, lists of row objects or Unit. A caller invokes apply with a value
 * and a continuation. apply builds a fresh task through withState, which keeps kind and stores the
 * value in state, and then calls execute on that task with Unit as its prior result. execute
 * switches on kind, casts state to the type that branch expects and returns the outcome. Because
 * apply always works on a new task, one instance can serve repeated calls without their values
 * mixing.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// One class serves several coroutine bodies; kind selects which one runs.
public final class StateTask extends SuspendLambda implements Function2 {
    /**
     * Input for execute, set by withState; its expected type depends on kind, for example a
     * Database for kinds 3 to 13 and an SQLiteStatement for 18, 19, 21 and the default branch.
     */
    public Object state;
    /**
     * Selects the branch in apply, withState and execute; values 0 to 21 have their own branches
     * and any other value falls to the default branch.
     */
    public final byte kind;

    /**
     * Leaves state null, and withState is what fills it; most execute branches dereference state,
     * so running execute on an instance built only by this constructor would fail.
     */
    public StateTask(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Entry point for a call with one argument: value is cast to the type this kind expects, a
     * fresh task carrying it is built by withState, and execute runs on that task with Unit as the
     * resumed result. A value of the wrong type throws ClassCastException here before any work
     * starts.
     */
    @Override
    public final Object apply(Object value, Object completion) {
        // Passed to execute as an already successful result, so its throwOnFailure checks never
        // throw on this path.
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 receive a Resource and return the Boolean from execute.
                return ((StateTask) withState((Continuation) completion, (Resource) value)).execute(unit);
            case 1:
                return ((StateTask) withState((Continuation) completion, (Resource) value)).execute(unit);
            case 2:
                return ((StateTask) withState((Continuation) completion, (Resource) value)).execute(unit);
            case 3:
                ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
                return unit;
            case 4:
                return ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
            case 5:
                return ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
            case 6:
                return ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
            case 7:
                ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
                return unit;
            case 8:
                return ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
            case 9:
                return ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
            case 10:
                return ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
            case 11:
                ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
                return unit;
            case 12:
                return ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
            case 13:
                return ((StateTask) withState((Continuation) completion, (Database) value)).execute(unit);
            case 14:
                // Kinds 14 to 20 each cast to their own input type: a List, an ActiveRequest, a
                // Gate, a LifecycleState, two statements and a StartupPhase.
                return ((StateTask) withState((Continuation) completion, (List) value)).execute(unit);
            case 15:
                return ((StateTask) withState((Continuation) completion, (ActiveRequest) value)).execute(unit);
            case 16:
                return ((StateTask) withState((Continuation) completion, (Gate) value)).execute(unit);
            case 17:
                return ((StateTask) withState((Continuation) completion, (LifecycleState) value)).execute(unit);
            case 18:
                return ((StateTask) withState((Continuation) completion, (SQLiteStatement) value)).execute(unit);
            case 19:
                return ((StateTask) withState((Continuation) completion, (SQLiteStatement) value)).execute(unit);
            case 20:
                return ((StateTask) withState((Continuation) completion, (StartupPhase) value)).execute(unit);
            case 21:
                return ((StateTask) withState((Continuation) completion, (SQLiteStatement) value)).execute(unit);
            // Any kind not matched above, including negative values, lands here and is treated as
            // a statement input.
            default:
                return ((StateTask) withState((Continuation) completion, (SQLiteStatement) value)).execute(unit);
        }
    }

    /**
     * Builds a new task rather than changing this one: the new task keeps this kind, takes the
     * given continuation as completion and stores value in state. The arity passed is always 2,
     * matching apply's two parameters.
     */
    @Override
    public final Continuation withState(Continuation completion, Object value) {
        switch (this.kind) {

            case 0:
                StateTask res0 = new StateTask(2, completion, (byte) 0);
                res0.state = value;
                return res0;
            case 1:
                StateTask res1 = new StateTask(2, completion, (byte) 1);
                res1.state = value;
                return res1;
            case 2:
                StateTask res2 = new StateTask(2, completion, (byte) 2);
                res2.state = value;
                return res2;
            case 3:
                StateTask res3 = new StateTask(2, completion, (byte) 3);
                res3.state = value;
                return res3;
            case 4:
                StateTask res4 = new StateTask(2, completion, (byte) 4);
                res4.state = value;
                return res4;
            case 5:
                StateTask res5 = new StateTask(2, completion, (byte) 5);
                res5.state = value;
                return res5;
            case 6:
                StateTask res6 = new StateTask(2, completion, (byte) 6);
                res6.state = value;
                return res6;
            case 7:
                StateTask res7 = new StateTask(2, completion, (byte) 7);
                res7.state = value;
                return res7;
            case 8:
                StateTask res8 = new StateTask(2, completion, (byte) 8);
                res8.state = value;
                return res8;
            case 9:
                StateTask res9 = new StateTask(2, completion, (byte) 9);
                res9.state = value;
                return res9;
            case 10:
                StateTask res10 = new StateTask(2, completion, (byte) 10);
                res10.state = value;
                return res10;
            case 11:
                StateTask res11 = new StateTask(2, completion, (byte) 11);
                res11.state = value;
                return res11;
            case 12:
                StateTask res12 = new StateTask(2, completion, (byte) 12);
                res12.state = value;
                return res12;
            case 13:
                StateTask res13 = new StateTask(2, completion, (byte) 13);
                res13.state = value;
                return res13;
            case 14:
                StateTask res14 = new StateTask(2, completion, (byte) 14);
                res14.state = value;
                return res14;
            case 15:
                StateTask res15 = new StateTask(2, completion, (byte) 15);
                res15.state = value;
                return res15;
            case 16:
                StateTask res16 = new StateTask(2, completion, (byte) 16);
                res16.state = value;
                return res16;
            case 17:
                StateTask res17 = new StateTask(2, completion, (byte) 17);
                res17.state = value;
                return res17;
            case 18:
                StateTask res18 = new StateTask(2, completion, (byte) 18);
                res18.state = value;
                return res18;
            case 19:
                StateTask res19 = new StateTask(2, completion, (byte) 19);
                res19.state = value;
                return res19;
            case 20:
                StateTask res20 = new StateTask(2, completion, (byte) 20);
                res20.state = value;
                return res20;
            case 21:
                StateTask res21 = new StateTask(2, completion, (byte) 21);
                res21.state = value;
                return res21;
            // Unmatched kinds produce a task of kind 22, which still reaches the default branch in
            // apply and execute; a negative kind therefore comes back as 22.
            default:
                StateTask res22 = new StateTask(2, completion, (byte) 22);
                res22.state = value;
                return res22;
        }
    }

    /**
     * Runs the body chosen by kind against state and returns its outcome, boxed where primitive.
     * Every branch calls throwOnFailure on result before doing its real work, so a failed result
     * stops the body before any statement is compiled or stepped.
     */
    @Override
    public final Object execute(Object result) {
        // Any throwable from a branch, checked or not, leaves through sneakyThrow unchanged rather
        // than wrapped.
        try {
            Object unit = Unit.INSTANCE;
            switch (this.kind) {

                case 0: {
                    ResultKt.throwOnFailure(result);
                    Resource it0 = (Resource) state;
                    // True when the resource is an SqlResource or a ReadResource; any other
                    // Resource subtype, or null, gives false.
                    return it0 instanceof SqlResource || it0 instanceof ReadResource;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    // True only for a ReadResource; unlike kind 0, an SqlResource gives false
                    // here.
                    return (Resource) state instanceof ReadResource;
                case 2:
                    ResultKt.throwOnFailure(result);
                    // Inverse test: everything except a WriteResource gives true, so a
                    // ReadResource, an SqlResource or null all pass.
                    return !((Resource) state instanceof WriteResource);
                case 3: {
                    Database db = (Database) state;
                    ResultKt.throwOnFailure(result);
                    // Deletes every row of cached_images in one step; the table itself stays.
                    SQLiteStatement stmt = db.compileStatement("DELETE FROM cached_images");
                    try {
                        // The finally block closes the statement even when step throws, so no
                        // compiled statement is left open.
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                }
                case 4: {
                    Database db = (Database) state;
                    ResultKt.throwOnFailure(result);
                    // Loads the whole composer_send_admissions table into memory, sorted by
                    // gateway, then owner agent, then id, so rows for one gateway come out
                    // adjacent.
                    SQLiteStatement stmt = db.compileStatement("SELECT * FROM composer_send_admissions ORDER BY gatewayId ASC, ownerAgentId ASC, id ASC");
                    try {
                        // Column indexes are resolved once from the statement before the loop,
                        // because SELECT * leaves column order to the table definition.
                        int id = RowWriter.findColumnIndex(stmt, "id");
                        int gatewayId = RowWriter.findColumnIndex(stmt, "gatewayId");
                        int ownerAgentId = RowWriter.findColumnIndex(stmt, "ownerAgentId");
                        int sessionKey = RowWriter.findColumnIndex(stmt, "sessionKey");
                        List rows = new ArrayList();
                        // Each step moves to the next row and returns false after the last, so an
                        // empty table yields an empty list; all four columns are read as text with
                        // no null check.
                        while (stmt.step()) {
                            rows.add(new ComposerAdmissionRow(stmt.getText(id), stmt.getText(gatewayId), stmt.getText(ownerAgentId), stmt.getText(sessionKey)));
                        }
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                case 5: {
                    Database db = (Database) state;
                    ResultKt.throwOnFailure(result);
                    // Loads every outbox attachment grouped by its commandId and ordered by
                    // position within it, so one command's attachments arrive contiguous and in
                    // sequence.
                    SQLiteStatement stmt = db.compileStatement("SELECT * FROM outbox_attachments ORDER BY commandId ASC, position ASC");
                    try {
                        int id = RowWriter.findColumnIndex(stmt, "id");
                        int commandId = RowWriter.findColumnIndex(stmt, "commandId");
                        int position = RowWriter.findColumnIndex(stmt, "position");
                        int type = RowWriter.findColumnIndex(stmt, "type");
                        int mimeType = RowWriter.findColumnIndex(stmt, "mimeType");
                        int fileName = RowWriter.findColumnIndex(stmt, "fileName");
                        int durationMs = RowWriter.findColumnIndex(stmt, "durationMs");
                        int byteLength = RowWriter.findColumnIndex(stmt, "byteLength");
                        List rows = new ArrayList();
                        while (stmt.step()) {
                            // position is read as a long and narrowed to int; durationMs keeps SQL
                            // NULL as a null Long, while byteLength is read as a plain long.
                            rows.add(new OutboxAttachmentRow(stmt.getText(id), stmt.getText(commandId), (int) stmt.getLong(position), stmt.getText(type), stmt.getText(mimeType), stmt.getText(fileName), stmt.isNull(durationMs) ? null : new Long(stmt.getLong(durationMs)), stmt.getLong(byteLength)));
                        }
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                case 6: {
                    Database db = (Database) state;
                    ResultKt.throwOnFailure(result);
                    // Loads every outbox command ordered by gateway, then createdAtMs, then id as
                    // the tie breaker for commands sharing the same createdAtMs value.
                    SQLiteStatement stmt = db.compileStatement("SELECT * FROM outbox_commands ORDER BY gatewayId ASC, createdAtMs ASC, id ASC");
                    try {
                        int id = RowWriter.findColumnIndex(stmt, "id");
                        int gatewayId = RowWriter.findColumnIndex(stmt, "gatewayId");
                        int sessionKey = RowWriter.findColumnIndex(stmt, "sessionKey");
                        int text = RowWriter.findColumnIndex(stmt, "text");
                        int thinkingLevel = RowWriter.findColumnIndex(stmt, "thinkingLevel");
                        int createdAtMs = RowWriter.findColumnIndex(stmt, "createdAtMs");
                        int status = RowWriter.findColumnIndex(stmt, "status");
                        int retryCount = RowWriter.findColumnIndex(stmt, "retryCount");
                        int lastError = RowWriter.findColumnIndex(stmt, "lastError");
                        int gatedEpoch = RowWriter.findColumnIndex(stmt, "gatedEpoch");
                        int ownerAgentId = RowWriter.findColumnIndex(stmt, "ownerAgentId");
                        List rows = new ArrayList();
                        while (stmt.step()) {
                            // retryCount is narrowed to int; lastError, gatedEpoch and
                            // ownerAgentId map SQL NULL to null, and the remaining columns are
                            // read without a null check.
                            rows.add(new OutboxCommandRow(stmt.getText(id), stmt.getText(gatewayId), stmt.getText(sessionKey), stmt.getText(text), stmt.getText(thinkingLevel), stmt.getLong(createdAtMs), stmt.getText(status), (int) stmt.getLong(retryCount), stmt.isNull(lastError) ? null : stmt.getText(lastError), stmt.isNull(gatedEpoch) ? null : new Long(stmt.getLong(gatedEpoch)), stmt.isNull(ownerAgentId) ? null : stmt.getText(ownerAgentId)));
                        }
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                case 7: {
                    Database db = (Database) state;
                    ResultKt.throwOnFailure(result);
                    // Turns every command still marked sending into a failed one with a fixed
                    // error text; commands in any other status are untouched.
                    SQLiteStatement stmt = db.compileStatement("UPDATE outbox_commands SET status = ?, lastError = ? WHERE status = ?");
                    try {
                        // Parameters are 1-based and follow placeholder order: 1 is the new
                        // status, 2 the error text, 3 the status matched in WHERE.
                        stmt.bindText(1, "failed");
                        stmt.bindText(2, "delivery unconfirmed; retry manually");
                        stmt.bindText(3, "sending");
                        // One step executes the whole update; for example, three rows in sending
                        // and two in failed end as five rows in failed, only the three carrying
                        // the new lastError.
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                }
                // Kinds 8 to 11 run the same bodies as kinds 4 to 7, query for query, so the two
                // sets return the same results for the same database.
                case 8: {
                    Database db = (Database) state;
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement stmt = db.compileStatement("SELECT * FROM composer_send_admissions ORDER BY gatewayId ASC, ownerAgentId ASC, id ASC");
                    try {
                        int id = RowWriter.findColumnIndex(stmt, "id");
                        int gatewayId = RowWriter.findColumnIndex(stmt, "gatewayId");
                        int ownerAgentId = RowWriter.findColumnIndex(stmt, "ownerAgentId");
                        int sessionKey = RowWriter.findColumnIndex(stmt, "sessionKey");
                        List rows = new ArrayList();
                        while (stmt.step()) {
                            rows.add(new ComposerAdmissionRow(stmt.getText(id), stmt.getText(gatewayId), stmt.getText(ownerAgentId), stmt.getText(sessionKey)));
                        }
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                case 9: {
                    Database db = (Database) state;
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement stmt = db.compileStatement("SELECT * FROM outbox_attachments ORDER BY commandId ASC, position ASC");
                    try {
                        int id = RowWriter.findColumnIndex(stmt, "id");
                        int commandId = RowWriter.findColumnIndex(stmt, "commandId");
                        int position = RowWriter.findColumnIndex(stmt, "position");
                        int type = RowWriter.findColumnIndex(stmt, "type");
                        int mimeType = RowWriter.findColumnIndex(stmt, "mimeType");
                        int fileName = RowWriter.findColumnIndex(stmt, "fileName");
                        int durationMs = RowWriter.findColumnIndex(stmt, "durationMs");
                        int byteLength = RowWriter.findColumnIndex(stmt, "byteLength");
                        List rows = new ArrayList();
                        while (stmt.step()) {
                            rows.add(new OutboxAttachmentRow(stmt.getText(id), stmt.getText(commandId), (int) stmt.getLong(position), stmt.getText(type), stmt.getText(mimeType), stmt.getText(fileName), stmt.isNull(durationMs) ? null : new Long(stmt.getLong(durationMs)), stmt.getLong(byteLength)));
                        }
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                case 10: {
                    Database db = (Database) state;
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement stmt = db.compileStatement("SELECT * FROM outbox_commands ORDER BY gatewayId ASC, createdAtMs ASC, id ASC");
                    try {
                        int id = RowWriter.findColumnIndex(stmt, "id");
                        int gatewayId = RowWriter.findColumnIndex(stmt, "gatewayId");
                        int sessionKey = RowWriter.findColumnIndex(stmt, "sessionKey");
                        int text = RowWriter.findColumnIndex(stmt, "text");
                        int thinkingLevel = RowWriter.findColumnIndex(stmt, "thinkingLevel");
                        int createdAtMs = RowWriter.findColumnIndex(stmt, "createdAtMs");
                        int status = RowWriter.findColumnIndex(stmt, "status");
                        int retryCount = RowWriter.findColumnIndex(stmt, "retryCount");
                        int lastError = RowWriter.findColumnIndex(stmt, "lastError");
                        int gatedEpoch = RowWriter.findColumnIndex(stmt, "gatedEpoch");
                        int ownerAgentId = RowWriter.findColumnIndex(stmt, "ownerAgentId");
                        List rows = new ArrayList();
                        while (stmt.step()) {
                            rows.add(new OutboxCommandRow(stmt.getText(id), stmt.getText(gatewayId), stmt.getText(sessionKey), stmt.getText(text), stmt.getText(thinkingLevel), stmt.getLong(createdAtMs), stmt.getText(status), (int) stmt.getLong(retryCount), stmt.isNull(lastError) ? null : stmt.getText(lastError), stmt.isNull(gatedEpoch) ? null : new Long(stmt.getLong(gatedEpoch)), stmt.isNull(ownerAgentId) ? null : stmt.getText(ownerAgentId)));
                        }
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                case 11: {
                    Database db = (Database) state;
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement stmt = db.compileStatement("UPDATE outbox_commands SET status = ?, lastError = ? WHERE status = ?");
                    try {
                        stmt.bindText(1, "failed");
                        stmt.bindText(2, "delivery unconfirmed; retry manually");
                        stmt.bindText(3, "sending");
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                }
                case 12:
                    ResultKt.throwOnFailure(result);
                    // Delegates to ClientStateQueries with the database and returns its result as
                    // is.
                    return ClientStateQueries.stagedCacheMarkers((Database) state);
                case 13:
                    ResultKt.throwOnFailure(result);
                    // Same delegation as kind 12, using legacyMigrationStatus.
                    return ClientStateQueries.legacyMigrationStatus((Database) state);
                case 14: {
                    Collection items = (List) this.state;
                    ResultKt.throwOnFailure(result);
                    // True when the list has at least one element; an empty list gives false and a
                    // null list throws NullPointerException.
                    return !items.isEmpty();
                }
                case 15: {
                    ActiveRequest request = (ActiveRequest) this.state;
                    ResultKt.throwOnFailure(result);
                    // True only while the owning activity is neither finishing nor destroyed;
                    // either flag being set gives false.
                    return !(request.owner.activity.isFinishing() || request.owner.activity.isDestroyed());
                }
                case 16: {
                    Gate gate = (Gate) this.state;
                    ResultKt.throwOnFailure(result);
                    // Returns the stored gate itself, so the caller gets back exactly the object
                    // passed to apply.
                    return gate;
                }
                case 17:
                    ResultKt.throwOnFailure(result);
                    // True only when state is the ShutDown constant by reference; any other state
                    // gives false.
                    return (LifecycleState) this.state == LifecycleState.ShutDown;
                case 18: {
                    SQLiteStatement stmt = (SQLiteStatement) this.state;
                    ResultKt.throwOnFailure(result);
                    // Reads column 0 of the first row as an int, so a query returning no row gives
                    // 0; any further rows are not read.
                    int count = stmt.step() ? stmt.getInt(0) : 0;
                    return new Integer(count);
                }
                case 19: {
                    SQLiteStatement stmt = (SQLiteStatement) this.state;
                    ResultKt.throwOnFailure(result);
                    // Binds sending to parameter 1 and steps once, returning the Boolean from
                    // step.
                    stmt.bindText(1, "sending");
                    return stmt.step();
                }
                case 20: {
                    StartupPhase phase = (StartupPhase) this.state;
                    ResultKt.throwOnFailure(result);
                    // True for every phase other than START, so only the initial phase answers
                    // false.
                    return phase != StartupPhase.START;
                }
                case 21:
                    ResultKt.throwOnFailure(result);
                    // Steps the stored statement once and returns step's Boolean; no parameters
                    // are bound here.
                    return ((SQLiteStatement) this.state).step();
                default: {
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement stmt = (SQLiteStatement) this.state;
                    // Collects column 0 of each row, narrowed from long to int, in row order; for
                    // rows holding 7 and 9 the values are added as 7 then 9, and with no rows
                    // nothing is added before Lists.toList converts them.
                    IntList values = new IntList();
                    while (stmt.step()) {
                        values.add(new Integer((int) stmt.getLong(0)));
                    }
                    return Lists.toList(values);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see the same exception type the branch
            // raised.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no checked exception has to be
        // declared, and the erased cast lets any throwable pass at runtime; the method never
        // returns normally.
        throw (T) thrown;
    }
}
