package unnamed;

/** What the details scan yields, in order: blocks, and the opening, summary and closing of sections. */
public abstract class DetailsEvent {
}
