// Stand-in for a renamed library base class with no members the code calls (EmptyPayload extends it).
package unnamed;

public abstract class Dispatcher3 {
}
