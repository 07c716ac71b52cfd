package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;

public final class CacheSqlTask extends SuspendLambda2 implements Function2 {
    public Object database;
    public final byte variant;
    public final String firstValue;
    public final String secondValue;

    public CacheSqlTask(String firstValue, String secondValue, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Database database = (Database) receiver;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
            case 3:
                return ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
            case 4:
                return ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
            case 5:
                ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
                return unit;
            case 7:
                ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
                return unit;
            case 8:
                ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
                return unit;
            case 10:
                ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
                return unit;
            default:
                ((CacheSqlTask) create(continuation, database)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        byte variant = this.variant;
        String secondValue = this.secondValue;
        String firstValue = this.firstValue;
        switch (variant) {
            case 0:
                CacheSqlTask cacheSqlTask = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 0);
                cacheSqlTask.database = receiver;
                return cacheSqlTask;
            case 1:
                CacheSqlTask cacheSqlTask2 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 1);
                cacheSqlTask2.database = receiver;
                return cacheSqlTask2;
            case 2:
                CacheSqlTask cacheSqlTask3 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 2);
                cacheSqlTask3.database = receiver;
                return cacheSqlTask3;
            case 3:
                CacheSqlTask cacheSqlTask4 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 3);
                cacheSqlTask4.database = receiver;
                return cacheSqlTask4;
            case 4:
                CacheSqlTask cacheSqlTask5 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 4);
                cacheSqlTask5.database = receiver;
                return cacheSqlTask5;
            case 5:
                CacheSqlTask cacheSqlTask6 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 5);
                cacheSqlTask6.database = receiver;
                return cacheSqlTask6;
            case 6:
                CacheSqlTask cacheSqlTask7 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 6);
                cacheSqlTask7.database = receiver;
                return cacheSqlTask7;
            case 7:
                CacheSqlTask cacheSqlTask8 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 7);
                cacheSqlTask8.database = receiver;
                return cacheSqlTask8;
            case 8:
                CacheSqlTask cacheSqlTask9 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 8);
                cacheSqlTask9.database = receiver;
                return cacheSqlTask9;
            case 9:
                CacheSqlTask cacheSqlTask10 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 9);
                cacheSqlTask10.database = receiver;
                return cacheSqlTask10;
            case 10:
                CacheSqlTask cacheSqlTask11 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 10);
                cacheSqlTask11.database = receiver;
                return cacheSqlTask11;
            default:
                CacheSqlTask cacheSqlTask12 = new CacheSqlTask(firstValue, secondValue, continuation, (byte) 11);
                cacheSqlTask12.database = receiver;
                return cacheSqlTask12;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte variant = this.variant;
            Unit unit = Unit.INSTANCE;
            String secondValue = this.secondValue;
            String firstValue = this.firstValue;
            Database database = (Database) this.database;
            switch (variant) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    final Statement statement = database.prepare("DELETE FROM cached_sessions WHERE gatewayId = ? AND agentId = ?");
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    final Statement statement = database.prepare("DELETE FROM cached_messages WHERE gatewayId = ? AND agentId = ? AND sessionKey NOT IN (SELECT sessionKey FROM cached_sessions WHERE gatewayId = ? AND agentId = ?)");
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        statement.bindText(3, firstValue);
                        statement.bindText(4, secondValue);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    Statement statement = database.prepare("SELECT * FROM cached_images WHERE gatewayId = ? AND source = ?");
                    CachedImage cachedImage;
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        int gatewayIdIndex = RowWriter.findColumnIndex(statement, "gatewayId");
                        int sourceIndex = RowWriter.findColumnIndex(statement, "source");
                        int mimeTypeIndex = RowWriter.findColumnIndex(statement, "mimeType");
                        int bytesIndex = RowWriter.findColumnIndex(statement, "bytes");
                        int accessedAtIndex = RowWriter.findColumnIndex(statement, "accessedAtMs");
                        if (statement.step()) {
                            String gatewayId = statement.getText(gatewayIdIndex);
                            String source = statement.getText(sourceIndex);
                            String mimeType = statement.getText(mimeTypeIndex);
                            byte[] blob = statement.getBlob(bytesIndex);
                            long accessedAtMs = statement.getLong(accessedAtIndex);
                            cachedImage = new CachedImage(gatewayId, source, mimeType, blob, accessedAtMs);
                        } else {
                            cachedImage = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return cachedImage;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    Statement statement = database.prepare("SELECT COALESCE(MAX(rowOrder), -1) + 1 FROM cached_sessions WHERE gatewayId = ? AND agentId = ?");
                    int nextRowOrder;
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        nextRowOrder = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return new Integer(nextRowOrder);
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    Statement statement = database.prepare("SELECT * FROM cached_sessions WHERE gatewayId = ? AND agentId = ? ORDER BY rowOrder ASC");
                    ArrayList sessions;
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        int gatewayIdIndex = RowWriter.findColumnIndex(statement, "gatewayId");
                        int agentIdIndex = RowWriter.findColumnIndex(statement, "agentId");
                        int sessionKeyIndex = RowWriter.findColumnIndex(statement, "sessionKey");
                        int displayNameIndex = RowWriter.findColumnIndex(statement, "displayName");
                        int colorIndex = RowWriter.findColumnIndex(statement, "color");
                        int updatedAtIndex = RowWriter.findColumnIndex(statement, "updatedAtMs");
                        int statusIndex = RowWriter.findColumnIndex(statement, "status");
                        int startedAtIndex = RowWriter.findColumnIndex(statement, "startedAt");
                        int endedAtIndex = RowWriter.findColumnIndex(statement, "endedAt");
                        int runtimeIndex = RowWriter.findColumnIndex(statement, "runtimeMs");
                        int outputTokensIndex = RowWriter.findColumnIndex(statement, "outputTokens");
                        int hasRunMetadataIndex = RowWriter.findColumnIndex(statement, "hasRunMetadata");
                        int rowOrderIndex = RowWriter.findColumnIndex(statement, "rowOrder");
                        sessions = new ArrayList<>();
                        while (statement.step()) {
                            String gatewayId = statement.getText(gatewayIdIndex);
                            String agentId = statement.getText(agentIdIndex);
                            String sessionKey = statement.getText(sessionKeyIndex);
                            String displayName = statement.isNull(displayNameIndex) ? null : statement.getText(displayNameIndex);
                            String color = statement.isNull(colorIndex) ? null : statement.getText(colorIndex);
                            Long updatedAtMs = statement.isNull(updatedAtIndex) ? null : Long.valueOf(statement.getLong(updatedAtIndex));
                            String status = statement.isNull(statusIndex) ? null : statement.getText(statusIndex);
                            Long startedAt = statement.isNull(startedAtIndex) ? null : Long.valueOf(statement.getLong(startedAtIndex));
                            Long endedAt = statement.isNull(endedAtIndex) ? null : Long.valueOf(statement.getLong(endedAtIndex));
                            Long runtimeMs = statement.isNull(runtimeIndex) ? null : Long.valueOf(statement.getLong(runtimeIndex));
                            Long outputTokens = statement.isNull(outputTokensIndex) ? null : Long.valueOf(statement.getLong(outputTokensIndex));
                            boolean hasRunMetadata = ((int) statement.getLong(hasRunMetadataIndex)) != 0;
                            int rowOrder = (int) statement.getLong(rowOrderIndex);
                            sessions.add(new SessionCacheEntity(gatewayId, agentId, sessionKey, displayName, color, updatedAtMs, status, startedAt, endedAt, runtimeMs, outputTokens, hasRunMetadata, rowOrder));
                        }
                    } finally {
                        statement.close();
                    }
                    return sessions;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    final Statement statement = database.prepare("DELETE FROM composer_send_admissions WHERE gatewayId = ? AND ownerAgentId = ? AND id NOT IN (SELECT id FROM outbox_commands) AND rowid NOT IN (SELECT rowid FROM composer_send_admissions WHERE gatewayId = ? AND ownerAgentId = ? AND id NOT IN (SELECT id FROM outbox_commands) ORDER BY rowid DESC LIMIT ?)");
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        statement.bindText(3, firstValue);
                        statement.bindText(4, secondValue);
                        statement.bindLong(5, 16L);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    final Statement statement = database.prepare("UPDATE outbox_attachments SET commandId = ? WHERE commandId = ?");
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    final Statement statement = database.prepare("UPDATE outbox_commands SET sessionKey = ? WHERE id = ?");
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    final Statement statement = database.prepare("DELETE FROM composer_send_admissions WHERE gatewayId = ? AND ownerAgentId = ? AND id NOT IN (SELECT id FROM outbox_commands) AND rowid NOT IN (SELECT rowid FROM composer_send_admissions WHERE gatewayId = ? AND ownerAgentId = ? AND id NOT IN (SELECT id FROM outbox_commands) ORDER BY rowid DESC LIMIT ?)");
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        statement.bindText(3, firstValue);
                        statement.bindText(4, secondValue);
                        statement.bindLong(5, 16L);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    final Statement statement = database.prepare("UPDATE outbox_attachments SET commandId = ? WHERE commandId = ?");
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    final Statement statement = database.prepare("UPDATE outbox_commands SET sessionKey = ? WHERE id = ?");
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    final Statement statement = database.prepare("DELETE FROM gateway_removals WHERE gatewayId = ? AND phase = ?");
                    try {
                        statement.bindText(1, firstValue);
                        statement.bindText(2, secondValue);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
