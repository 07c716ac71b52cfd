// Stand-in for a renamed event type that RequestConsumer casts and hands to its processor: no members.
package unnamed;

public class ProcessingEvent {
    public ProcessingEvent() {}
}
