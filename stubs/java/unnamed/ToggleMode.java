// Stand-in for a three-way camera setting (renamed): on, off or automatic (e.g. flash).
package unnamed;

public enum ToggleMode {
    On,
    Off,
    Automatic,
}
