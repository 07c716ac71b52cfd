/*
 * Abstract cy4 base whose a, e, g and i methods each throw IllegalStateException carrying the
 * message given to the constructor.
 */
package unnamed;

import java.util.List;

public abstract class ThrowingStub implements cy4 {
    public final String message;

    public ThrowingStub(String message) {
        this.message = message;
    }

    @Override
    public final int a(v84 scope, List items, int value) {
        // Because toString is called on message, a null message raises NullPointerException
        // instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int e(v84 scope, List items, int value) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int g(v84 scope, List items, int value) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int i(v84 scope, List items, int value) {
        throw new IllegalStateException(this.message.toString());
    }
}
