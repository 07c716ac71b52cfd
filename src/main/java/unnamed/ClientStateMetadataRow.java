package unnamed;

/**
 * The client_state_metadata row that marks the legacy migration complete; RowWriter binds its
 * fixed key and value.
 */
public final class ClientStateMetadataRow {
    public ClientStateMetadataRow() {
    }
}
