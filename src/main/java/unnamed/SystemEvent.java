package unnamed;

public final class SystemEvent implements Event {

    public final String text;

    public SystemEvent(String str) {
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof SystemEvent) == false) {
                return false;
            } else if (this.text.equals(((SystemEvent) obj).text) == false) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return StringBuilders.concat("SystemEvent(text=", this.text, ")");
    }
}
