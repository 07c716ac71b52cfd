// Stand-in for the Compose UI toggleable state enum (renamed): on, off, indeterminate.
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
