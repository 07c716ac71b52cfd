/*
 * A factory whose a() builds a new object over the shared database each call, choosing the type by
 * its byte kind.
 */
package unnamed;

import ai.openclaw.app.chat.ClientStateDatabase_Impl;

public final class DatabaseProvider implements ma3 {
    public final byte kind;
    public final ClientStateDatabase_Impl database;

    public DatabaseProvider(ClientStateDatabase_Impl database, byte kind){
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object a(){
        byte kind = this.kind;
        ClientStateDatabase_Impl database = this.database;

        // Kind 0 yields a JobConfig created with kind 0, and any other kind yields a
        // ClientStateHolder.
        switch (kind){
            case 0:
                return new JobConfig(database, (byte) 0);
            default:return new ClientStateHolder(database);
        }
    }
}
