/*
 * Immutable shell event holding a command and a working directory; equality and hashing use both
 * fields, and toString prints them as OnExit(command=..., cwd=...).
 */
package unnamed;

public final class ExitCommand implements ShellEvent{
	public final String command, cwd;

    public ExitCommand(String command, String cwd) {
        this.command = command;
        this.cwd = cwd;
    }

    // Each set bit of mask keeps the value from source instead of the given one.
    public static ExitCommand copy(ExitCommand source, String command, String cwd, int mask) {
        // Bit 1 controls the command and bit 2 the cwd; for example, mask 2 takes the new command
        // but keeps the cwd from source, and mask 0 takes both given values.
        String newCommand = (mask & 1) != 0 ? source.command : command;
        String newCwd = (mask & 2) != 0 ? source.cwd : cwd;
        return new ExitCommand(newCommand, newCwd);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true at once; otherwise both fields must match on another
        // ExitCommand.
        if (this != obj) {
            return obj instanceof ExitCommand && this.command.equals(((ExitCommand) obj).command) && this.cwd.equals(((ExitCommand) obj).cwd);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * command hash + cwd hash, so any two instances that equals accepts get
        // the same hash.
        return this.cwd.hashCode() + (this.command.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("OnExit(command=", this.command, ", cwd=", this.cwd, ")");
    }
}
