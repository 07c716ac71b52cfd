// Stand-in for androidx.compose.ui.semantics Role (renamed; boxed inline value): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList.
package unnamed;

public class RoleSpec {
    public final int value;

    public RoleSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoleSpec && ((RoleSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
