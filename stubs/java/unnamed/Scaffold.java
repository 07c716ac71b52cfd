// Stand-in for the material3 card/section and empty-state composables the screens call (renamed holder): a card
// emits one node with the caller's modifier and composes its content in it; an empty state emits a node holding
// its title and message as text nodes. Nothing is laid out or drawn.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Scaffold {
    protected Scaffold() {
    }

    /** A card(modifier, contentPadding, content). */
    public static void render(Object modifier, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        MaterialButton.container(modifier, content, (Composer) composer);
    }

    public static void content(Object modifier, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        render(modifier, contentPadding, content, composer, changed, defaults);
    }

    public static void c(Object modifier, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        render(modifier, contentPadding, content, composer, changed, defaults);
    }

    /** An empty state(title, message, modifier, ...): the title and the message as text nodes. */
    public static void emptyState(Object title, Object message, Object modifier, Object extra, Object composer,
            int changed, int defaults) {
        Function2<Object, Object, Object> content = (c, flags) -> {
            MaterialText.text(title, null, (Composer) c);
            if (message != null) {
                MaterialText.text(message, null, (Composer) c);
            }
            return Unit.INSTANCE;
        };
        MaterialButton.container(modifier, content, (Composer) composer);
    }

    public static void EmptyState(Object title, Object message, Object modifier, Object extra, Object composer,
            int changed, int defaults) {
        emptyState(title, message, modifier, extra, composer, changed, defaults);
    }
}
