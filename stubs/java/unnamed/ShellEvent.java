// Stand-in for a marker type the code only names (renamed): an event of the shell.
package unnamed;

public interface ShellEvent {
}
