/*
 * Immutable settings snapshot copied field by field from a SessionConfigBuilder. toBuilder copies
 * every field back, so building a SessionConfig from config.toBuilder() gives a config equal to
 * the original. Equality requires exactly the same class and compares all eleven fields.
 */
package unnamed;

import java.util.Objects;

public final class SessionConfig {
    public final int minWidth;
    public final int maxWidth;
    public final int depth;
    public final boolean enabled;
    public final boolean visible;
    public final int count;
    public final int priority;
    public final int level;
    public final boolean locked;
    public final boolean active;
    public final ConfigMode mode;

    /**
     * Builder values are read once here, so later changes to the builder do not affect this
     * instance.
     */
    public SessionConfig(SessionConfigBuilder builder) {
        this.minWidth = builder.minWidth;
        this.maxWidth = builder.maxWidth;
        this.depth = builder.depth;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.count = builder.count;
        this.mode = builder.mode;
        this.priority = builder.priority;
        this.level = builder.level;
        this.locked = builder.locked;
        this.active = builder.active;
    }

    /**
     * Returns a fresh builder each call, so edits to it leave this config untouched.
     */
    public final SessionConfigBuilder toBuilder() {
        final SessionConfigBuilder builder = new SessionConfigBuilder();
        builder.minWidth = this.minWidth;
        builder.maxWidth = this.maxWidth;
        builder.depth = this.depth;
        builder.enabled = this.enabled;
        builder.visible = this.visible;
        builder.count = this.count;
        builder.mode = this.mode;
        builder.priority = this.priority;
        builder.level = this.level;
        builder.locked = this.locked;
        builder.active = this.active;
        return builder;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final SessionConfig o2 = (SessionConfig) o;
        // mode is compared with its own equals, so mode must be non-null on the receiving config.
        return this.minWidth == o2.minWidth && this.maxWidth == o2.maxWidth && this.depth == o2.depth && this.enabled == o2.enabled && this.visible == o2.visible && this.count == o2.count && this.priority == o2.priority && this.level == o2.level && this.locked == o2.locked && this.active == o2.active && this.mode.equals(o2.mode);
    }

    public final int hashCode() {
        // Objects.hash accepts a null mode. It lists active before locked, unlike equals, which
        // changes only the hash value and not its agreement with equals.
        return Objects.hash(this.minWidth, this.maxWidth, this.depth, this.enabled, this.visible, this.count, this.mode, this.priority, this.level, this.active, this.locked);
    }
}
