package unnamed;

public final class EmptyPayload extends Dispatcher3 {
}
