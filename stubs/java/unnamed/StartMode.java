// Stand-in for kotlinx.coroutines CoroutineStart as the code names it (renamed): UNDISPATCHED hands on to the
// kotlinx value. The same name also stands for the chat's start mode, of which the code names NewChat.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class StartMode {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;
    public static final StartMode NewChat = new StartMode("NewChat");

    public final String name;

    private StartMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
