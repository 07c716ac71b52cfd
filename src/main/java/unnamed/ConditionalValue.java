/*
 * Carries a value, together with its logging mode and tag, through a chain of require checks.
 */
package unnamed;

public final class ConditionalValue extends BitmapSupport {
    public final Object value;
    public final LoggingMode loggingMode;
    public final TagKey tagKey;

    public ConditionalValue(Object value, LoggingMode loggingMode, TagKey tagKey) {
        this.value = value;
        this.loggingMode = loggingMode;
        this.tagKey = tagKey;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final BitmapSupport require(Callback3 condition, String message) {
        // The condition must return a Boolean. True keeps this object; false returns a FailedValue
        // with the same value, tag and logging mode plus the message, so later steps in the chain
        // see the failure.
        Object obj = this.value;
        return ((Boolean) condition.invoke(obj)).booleanValue() ? this : new FailedValue(obj, message, this.tagKey, this.loggingMode);
    }
}
