/*
 * Value holding one parsed gateway log line. time, level and subsystem may be null. equals and
 * hashCode call methods on message and raw directly, so those two must be non-null. equals,
 * hashCode and toString all work field by field in declaration order.
 */
package unnamed;

// Data model for one gateway log line.
public final class GatewayLogEntry {
    public final String time;
    public final String level;
    public final String subsystem;
    public final String message;
    public final String raw;

    public GatewayLogEntry(String time, String level, String subsystem, String message, String raw) {
        this.time = time;
        this.level = level;
        this.subsystem = subsystem;
        this.message = message;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayLogEntry)) {
            return false;
        }
        GatewayLogEntry gatewayLogLine = (GatewayLogEntry) obj;
        // The three nullable fields are compared through Objects2.equal, while message and raw are
        // compared with String.equals called on this entry's values.
        if (!Objects2.equal(this.time, gatewayLogLine.time) || !Objects2.equal(this.level, gatewayLogLine.level) || !Objects2.equal(this.subsystem, gatewayLogLine.subsystem) || !this.message.equals(gatewayLogLine.message) || !this.raw.equals(gatewayLogLine.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built left to right. A null field adds 0, and the running value is
        // multiplied by 31 before the next field is added.
        int hashCode;
        String time = this.time;
        if (time != null) {
            hashCode = time.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode2 = hashCode * 31;
        String level = this.level;
        int hashCode3 = 0;
        if (level != null) {
            hashCode = level.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode4 = (hashCode2 + hashCode) * 31;
        String subsystem = this.subsystem;
        if (subsystem != null) {
            hashCode3 = subsystem.hashCode();
        }
        // HashUtils.combine folds in message, and raw's hash is added last without another
        // multiplication.
        return this.raw.hashCode() + HashUtils.combine((hashCode4 + hashCode3) * 31, 31, this.message);
    }

    @Override
    public final String toString() {
        // Three helper calls append the labels and values in field order and then close the
        // parenthesis.
        StringBuilder sb = HashUtils.startBuilder("GatewayLogEntry(time=", this.time, ", level=", this.level, ", subsystem=");
        HashUtil.append(sb, this.subsystem, ", message=", this.message, ", raw=");
        return HashUtils.finish(sb, this.raw, ")");
    }
}
