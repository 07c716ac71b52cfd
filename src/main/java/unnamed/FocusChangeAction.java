package unnamed;

import ai.openclaw.app.chat.GatewayCacheDatabase_Impl;

/**
 * A no-argument function whose body the kind selects; each kind casts target to the type it
 * needs.
 */
public final class FocusChangeAction implements ma3 {
    public final Object target;
    public final byte kind;

    public FocusChangeAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 4:
                // The cache database's DAO, built once through the database's lazy holder.
                return new GatewayCacheDao((GatewayCacheDatabase_Impl) this.target);
            case 14:
                // The legacy chat database's DAO (variant 1).
                return new JobConfig((androidx.room.RoomDatabase) this.target, (byte) 1);
            default:
                throw new UnsupportedOperationException("FocusChangeAction kind " + this.kind);
        }
    }
}
