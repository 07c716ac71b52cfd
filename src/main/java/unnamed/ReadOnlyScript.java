/*
 * An Event carrying one script string, with equality and hash based on the string's contents. A
 * null script makes hashCode, and equals against a distinct object, throw NullPointerException.
 */
package unnamed;

public final class ReadOnlyScript implements Event {
    public final String script;

    public ReadOnlyScript(String str) {
        this.script = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadOnlyScript)) {
                return false;
            }
            ReadOnlyScript readOnlyScript = (ReadOnlyScript) obj;
            if (!this.script.equals(readOnlyScript.script)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.script.hashCode();
    }

    public final String toString() {
        return HashUtil.l("ReadOnlyScript(script=", this.script, ")");
    }
}
