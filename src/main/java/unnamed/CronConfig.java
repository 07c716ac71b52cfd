/*
 * Immutable cron schedule value holding expression, time zone and stagger strings, with
 * value-based equality over all three. All three fields must be non-null, since equals and
 * hashCode call methods on each.
 */
package unnamed;

public final class CronConfig implements Schedule {
    public final String expression;
    public final String timezone;
    public final String staggerMs;

    public CronConfig(String expression, String timezone, String staggerMs) {
        this.expression = expression;
        this.timezone = timezone;
        this.staggerMs = staggerMs;
    }

    /**
     * Each set bit in flags keeps the original's field and each clear bit takes the new argument:
     * bit 1 is expression, bit 2 timezone, bit 4 staggerMs; for example flags 5 keeps expression
     * and staggerMs and takes newTimezone.
     */
    public static CronConfig copy(CronConfig original, String newExpression, String newTimezone, String newStaggerMs, int flags) {
        String exp = (flags & 1) != 0 ? original.expression : newExpression;
        String tz = (flags & 2) != 0 ? original.timezone : newTimezone;
        String stagger = (flags & 4) != 0 ? original.staggerMs : newStaggerMs;
        return new CronConfig(exp, tz, stagger);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Cron(expression=");
        sb.append(this.expression);
        sb.append(", timezone=");
        sb.append(this.timezone);
        sb.append(", staggerMs=");
        return HashUtils.wrap(sb, this.staggerMs, ")");
    }

    @Override
    public final int hashCode() {
        return this.staggerMs.hashCode() + HashUtils.hashCombine(this.expression.hashCode() * 31, 31, this.timezone);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CronConfig) || !this.expression.equals(((CronConfig) other).expression)) return false;
        return this.timezone.equals(((CronConfig) other).timezone) && this.staggerMs.equals(((CronConfig) other).staggerMs);
    }
}
