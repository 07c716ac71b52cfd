/*
 * Builds a channel holder around a suspend block with fixed settings, and reads a property value
 * by key, giving null when it is absent.
 */
package unnamed;

public abstract class ChannelUtils {

    public static boolean initialized;
    public static int counter;
    public static final Object LOCK = new Object();

    public static final ChannelHolder createChannel(SuspendFunction2 block) {
        NodeSpec spec = NodeSpec.SUSPEND;
        ChannelConfig config = ChannelConfig.DEFAULT;

        // Every call passes the same DEFAULT config, -2 and SUSPEND spec.
        return new ChannelHolder(block, config, -2, spec);
    }

    public static final Object readOrNull(
            PropertyConfig config,
            PropertyKey key
    ) {
        Object value = config.props.get(key);
        return value == null ? null : value;
    }
}
