/*
 * Base for nodes tagged with a timestamp and chained through next; subclasses define link, and
 * createNode by default makes a DerivedStateRecord with the given timestamp.
 */
package unnamed;

public abstract class TimestampedNode {

    public long timestamp;
    public TimestampedNode next;

    public TimestampedNode(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract void link(TimestampedNode node);

    public TimestampedNode createNode(long timestamp) {
     return new DerivedStateRecord(timestamp);
    }


}
