package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class CacheQueryContinuation extends SuspendLambda2 implements SuspendFunction2 {
    public final byte caseIndex;
    public Object data;
    public final String gatewayId;
    public final String sessionKey;
    public final String agentId;

    public CacheQueryContinuation(String str, String str2, String str3, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.gatewayId = str;
        this.agentId = str2;
        this.sessionKey = str3;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.caseIndex) {
            case 0:
                CacheQueryContinuation anonymousClass1 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 0);
                anonymousClass1.data = value;
                return anonymousClass1;
            case 1:
                CacheQueryContinuation anonymousClass2 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 1);
                anonymousClass2.data = value;
                return anonymousClass2;
            case 2:
                CacheQueryContinuation anonymousClass3 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 2);
                anonymousClass3.data = value;
                return anonymousClass3;
            case 3:
                CacheQueryContinuation anonymousClass4 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 3);
                anonymousClass4.data = value;
                return anonymousClass4;
            case 4:
                CacheQueryContinuation anonymousClass5 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 4);
                anonymousClass5.data = value;
                return anonymousClass5;
            case 5:
                CacheQueryContinuation anonymousClass6 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 5);
                anonymousClass6.data = value;
                return anonymousClass6;
            case 6:
                CacheQueryContinuation anonymousClass7 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 6);
                anonymousClass7.data = value;
                return anonymousClass7;
            case 7:
                CacheQueryContinuation anonymousClass8 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 7);
                anonymousClass8.data = value;
                return anonymousClass8;
            case 8:
                CacheQueryContinuation anonymousClass9 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 8);
                anonymousClass9.data = value;
                return anonymousClass9;
            default:
                CacheQueryContinuation anonymousClass10 = new CacheQueryContinuation(this.gatewayId, this.agentId, this.sessionKey, completion, (byte) 9);
                anonymousClass10.data = value;
                return anonymousClass10;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((CacheQueryContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((CacheQueryContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((CacheQueryContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((CacheQueryContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CacheQueryContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CacheQueryContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((CacheQueryContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((CacheQueryContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
            case 8:
                ((CacheQueryContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((CacheQueryContinuation) create((Continuation) obj2, (SqlStatement) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String gatewayId = this.gatewayId;
            String agentId = this.agentId;
            String sessionKey = this.sessionKey;
            Object data = this.data;
            switch (this.caseIndex) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    Database cDatabase = (Database) data;
                    final String sql = "DELETE FROM cached_sessions WHERE gatewayId = ? AND agentId = ? AND sessionKey = ?";
                    SqlStatement sQLiteStatementCompileStatement = cDatabase.compileStatement(sql);
                    try {
                        SqlStatement rawStmt = sQLiteStatementCompileStatement;
                        rawStmt.bindString(1, gatewayId);
                        rawStmt.bindString(2, agentId);
                        rawStmt.bindString(3, sessionKey);
                        rawStmt.step();
                        sQLiteStatementCompileStatement.close();
                        break;
                    } catch (Throwable th) {
                        sQLiteStatementCompileStatement.close();
                        throw th;
                    }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    Database cDatabase2 = (Database) data;
                    final String sql2 = "DELETE FROM cached_messages WHERE gatewayId = ? AND agentId = ? AND sessionKey = ?";
                    SqlStatement sQLiteStatementCompileStatement2 = cDatabase2.compileStatement(sql2);
                    try {
                        SqlStatement rawStmt2 = sQLiteStatementCompileStatement2;
                        rawStmt2.bindString(1, gatewayId);
                        rawStmt2.bindString(2, agentId);
                        rawStmt2.bindString(3, sessionKey);
                        rawStmt2.step();
                        sQLiteStatementCompileStatement2.close();
                        break;
                    } catch (Throwable th2) {
                        sQLiteStatementCompileStatement2.close();
                        throw th2;
                    }
                case 2:
                    ResultKt.throwOnFailure(obj);
                    Database cDatabase3 = (Database) data;
                    final String sql3 = "DELETE FROM cached_sessions WHERE gatewayId = ? AND agentId = ? AND sessionKey != ? AND sessionKey NOT IN (SELECT sessionKey FROM cached_sessions WHERE gatewayId = ? AND agentId = ? AND sessionKey != ? ORDER BY rowOrder ASC LIMIT ?)";
                    SqlStatement sQLiteStatementCompileStatement3 = cDatabase3.compileStatement(sql3);
                    try {
                        SqlStatement rawStmt3 = sQLiteStatementCompileStatement3;
                        rawStmt3.bindString(1, gatewayId);
                        rawStmt3.bindString(2, agentId);
                        rawStmt3.bindString(3, sessionKey);
                        rawStmt3.bindString(4, gatewayId);
                        rawStmt3.bindString(5, agentId);
                        rawStmt3.bindString(6, sessionKey);
                        rawStmt3.bindLong(7, 49L);
                        rawStmt3.step();
                        sQLiteStatementCompileStatement3.close();
                        break;
                    } catch (Throwable th3) {
                        sQLiteStatementCompileStatement3.close();
                        throw th3;
                    }
                case 3:
                    ResultKt.throwOnFailure(obj);
                    Database cDatabase4 = (Database) data;
                    final String sql4 = "SELECT * FROM cached_messages WHERE gatewayId = ? AND agentId = ? AND sessionKey = ? ORDER BY rowOrder ASC";
                    SqlStatement sQLiteStatementCompileStatement4 = cDatabase4.compileStatement(sql4);
                    try {
                        SqlStatement rawStmt4 = sQLiteStatementCompileStatement4;
                        rawStmt4.bindString(1, gatewayId);
                        rawStmt4.bindString(2, agentId);
                        rawStmt4.bindString(3, sessionKey);
                        int columnIndex = RowWriter.findColumnIndex(rawStmt4, "gatewayId");
                        int columnIndex2 = RowWriter.findColumnIndex(rawStmt4, "agentId");
                        int columnIndex3 = RowWriter.findColumnIndex(rawStmt4, "sessionKey");
                        int columnIndex4 = RowWriter.findColumnIndex(rawStmt4, "rowOrder");
                        int columnIndex5 = RowWriter.findColumnIndex(rawStmt4, "role");
                        int columnIndex6 = RowWriter.findColumnIndex(rawStmt4, "textPartsJson");
                        int columnIndex7 = RowWriter.findColumnIndex(rawStmt4, "timestampMs");
                        int columnIndex8 = RowWriter.findColumnIndex(rawStmt4, "idempotencyKey");
                        ArrayList arrayList = new ArrayList();
                        while (rawStmt4.step()) {
                            arrayList.add(new CachedMessageEntity(rawStmt4.getString(columnIndex), rawStmt4.getString(columnIndex2), rawStmt4.getString(columnIndex3), (int) rawStmt4.getLong(columnIndex4), rawStmt4.getString(columnIndex5), rawStmt4.getString(columnIndex6), rawStmt4.isNull(columnIndex7) ? null : Long.valueOf(rawStmt4.getLong(columnIndex7)), rawStmt4.isNull(columnIndex8) ? null : rawStmt4.getString(columnIndex8)));
                        }
                        List list = arrayList;
                        sQLiteStatementCompileStatement4.close();
                        return list;
                    } catch (Throwable th4) {
                        sQLiteStatementCompileStatement4.close();
                        throw th4;
                    }
                case 4:
                    ResultKt.throwOnFailure(obj);
                    Database cDatabase5 = (Database) data;
                    final String sql5 = "SELECT * FROM cached_sessions WHERE gatewayId = ? AND agentId = ? AND sessionKey = ?";
                    SqlStatement sQLiteStatementCompileStatement5 = cDatabase5.compileStatement(sql5);
                    try {
                        SqlStatement rawStmt5 = sQLiteStatementCompileStatement5;
                        rawStmt5.bindString(1, gatewayId);
                        rawStmt5.bindString(2, agentId);
                        rawStmt5.bindString(3, sessionKey);
                        int columnIndex9 = RowWriter.findColumnIndex(rawStmt5, "gatewayId");
                        int columnIndex10 = RowWriter.findColumnIndex(rawStmt5, "agentId");
                        int columnIndex11 = RowWriter.findColumnIndex(rawStmt5, "sessionKey");
                        int columnIndex12 = RowWriter.findColumnIndex(rawStmt5, "displayName");
                        int columnIndex13 = RowWriter.findColumnIndex(rawStmt5, "color");
                        int columnIndex14 = RowWriter.findColumnIndex(rawStmt5, "updatedAtMs");
                        int columnIndex15 = RowWriter.findColumnIndex(rawStmt5, "status");
                        int columnIndex16 = RowWriter.findColumnIndex(rawStmt5, "startedAt");
                        int columnIndex17 = RowWriter.findColumnIndex(rawStmt5, "endedAt");
                        int columnIndex18 = RowWriter.findColumnIndex(rawStmt5, "runtimeMs");
                        int columnIndex19 = RowWriter.findColumnIndex(rawStmt5, "outputTokens");
                        int columnIndex20 = RowWriter.findColumnIndex(rawStmt5, "hasRunMetadata");
                        int columnIndex21 = RowWriter.findColumnIndex(rawStmt5, "rowOrder");
                        Object objValueOf = null;
                        if (rawStmt5.step()) {
                            String string = rawStmt5.getString(columnIndex9);
                            String string2 = rawStmt5.getString(columnIndex10);
                            String string3 = rawStmt5.getString(columnIndex11);
                            String string4 = rawStmt5.isNull(columnIndex12) ? null : rawStmt5.getString(columnIndex12);
                            String string5 = rawStmt5.isNull(columnIndex13) ? null : rawStmt5.getString(columnIndex13);
                            Long lValueOf = rawStmt5.isNull(columnIndex14) ? null : Long.valueOf(rawStmt5.getLong(columnIndex14));
                            String string6 = rawStmt5.isNull(columnIndex15) ? null : rawStmt5.getString(columnIndex15);
                            Long lValueOf2 = rawStmt5.isNull(columnIndex16) ? null : Long.valueOf(rawStmt5.getLong(columnIndex16));
                            Long lValueOf3 = rawStmt5.isNull(columnIndex17) ? null : Long.valueOf(rawStmt5.getLong(columnIndex17));
                            Long lValueOf4 = rawStmt5.isNull(columnIndex18) ? null : Long.valueOf(rawStmt5.getLong(columnIndex18));
                            Long lValueOf5 = rawStmt5.isNull(columnIndex19) ? null : Long.valueOf(rawStmt5.getLong(columnIndex19));
                            boolean hasRunMetadata = ((int) rawStmt5.getLong(columnIndex20)) != 0;
                            objValueOf = new SessionCacheEntity(string, string2, string3, string4, string5, lValueOf, string6, lValueOf2, lValueOf3, lValueOf4, lValueOf5, hasRunMetadata, (int) rawStmt5.getLong(columnIndex21));
                        }
                        sQLiteStatementCompileStatement5.close();
                        return objValueOf;
                    } catch (Throwable th5) {
                        sQLiteStatementCompileStatement5.close();
                        throw th5;
                    }
                case 5:
                    ResultKt.throwOnFailure(obj);
                    Database cDatabase6 = (Database) data;
                    final String sql6 = "SELECT id FROM outbox_commands WHERE gatewayId = ? AND sessionKey = ? AND ownerAgentId = ?";
                    SqlStatement sQLiteStatementCompileStatement6 = cDatabase6.compileStatement(sql6);
                    try {
                        SqlStatement rawStmt6 = sQLiteStatementCompileStatement6;
                        rawStmt6.bindString(1, gatewayId);
                        rawStmt6.bindString(2, agentId);
                        rawStmt6.bindString(3, sessionKey);
                        ArrayList arrayList2 = new ArrayList();
                        while (rawStmt6.step()) {
                            arrayList2.add(rawStmt6.getString(0));
                        }
                        List list2 = arrayList2;
                        sQLiteStatementCompileStatement6.close();
                        return list2;
                    } catch (Throwable th6) {
                        sQLiteStatementCompileStatement6.close();
                        throw th6;
                    }
                case 6:
                    ResultKt.throwOnFailure(obj);
                    Database cDatabase7 = (Database) data;
                    final String sql7 = "DELETE FROM composer_send_admissions WHERE gatewayId = ? AND sessionKey = ? AND ownerAgentId = ?";
                    SqlStatement sQLiteStatementCompileStatement7 = cDatabase7.compileStatement(sql7);
                    try {
                        SqlStatement rawStmt7 = sQLiteStatementCompileStatement7;
                        rawStmt7.bindString(1, gatewayId);
                        rawStmt7.bindString(2, agentId);
                        rawStmt7.bindString(3, sessionKey);
                        rawStmt7.step();
                        sQLiteStatementCompileStatement7.close();
                        break;
                    } catch (Throwable th7) {
                        sQLiteStatementCompileStatement7.close();
                        throw th7;
                    }
                case 7:
                    ResultKt.throwOnFailure(obj);
                    Database cDatabase8 = (Database) data;
                    final String sql8 = "SELECT id FROM outbox_commands WHERE gatewayId = ? AND sessionKey = ? AND ownerAgentId = ?";
                    SqlStatement sQLiteStatementCompileStatement8 = cDatabase8.compileStatement(sql8);
                    try {
                        SqlStatement rawStmt8 = sQLiteStatementCompileStatement8;
                        rawStmt8.bindString(1, gatewayId);
                        rawStmt8.bindString(2, agentId);
                        rawStmt8.bindString(3, sessionKey);
                        ArrayList arrayList3 = new ArrayList();
                        while (rawStmt8.step()) {
                            arrayList3.add(rawStmt8.getString(0));
                        }
                        List list3 = arrayList3;
                        sQLiteStatementCompileStatement8.close();
                        return list3;
                    } catch (Throwable th8) {
                        sQLiteStatementCompileStatement8.close();
                        throw th8;
                    }
                case 8:
                    ResultKt.throwOnFailure(obj);
                    Database cDatabase9 = (Database) data;
                    final String sql9 = "DELETE FROM composer_send_admissions WHERE gatewayId = ? AND sessionKey = ? AND ownerAgentId = ?";
                    SqlStatement sQLiteStatementCompileStatement9 = cDatabase9.compileStatement(sql9);
                    try {
                        SqlStatement rawStmt9 = sQLiteStatementCompileStatement9;
                        rawStmt9.bindString(1, gatewayId);
                        rawStmt9.bindString(2, agentId);
                        rawStmt9.bindString(3, sessionKey);
                        rawStmt9.step();
                        Unit unit5 = Unit.INSTANCE;
                        sQLiteStatementCompileStatement9.close();
                        return unit5;
                    } catch (Throwable th9) {
                        sQLiteStatementCompileStatement9.close();
                        throw th9;
                    }
                default:
                    SqlStatement statement = (SqlStatement) data;
                    ResultKt.throwOnFailure(obj);
                    statement.bindString(1, gatewayId);
                    statement.bindString(2, agentId);
                    statement.bindString(3, sessionKey);
                    return statement.step();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
