// Stand-in for androidx.compose.ui.semantics Role (renamed): another name of the role value, see RoleSpec (0 Button).
package unnamed;

public final class ClickRole extends RoleSpec {
    public ClickRole(int value) {
        super(value);
    }
}
