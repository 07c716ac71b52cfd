/*
 * A stateless camera event, shared through INSTANCE, whose string form is its class name.
 */
package unnamed;

public final class CameraPrioritiesChanged extends CameraEvent {
    public static final CameraPrioritiesChanged INSTANCE = new CameraPrioritiesChanged();

    public CameraPrioritiesChanged() {}

    @Override public String toString() {
        return "CameraPrioritiesChanged";
    }
}
