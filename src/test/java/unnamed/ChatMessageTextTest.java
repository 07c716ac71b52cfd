package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A transcript message's text is composed as markdown in the body style. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageTextTest {
    @Test
    public void messageTextShowsTheMessageBody() {
        ChatMessage message = new ChatMessage("m1", "assistant", Collections.emptyList(), 1L, null,
                "Build **passed** on main", null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Function2<Object, Object, Object> content = (c, changed) -> {
            ChatMessageTextKt.showLabelText(message.text, 0xff000000L, false, false, message.id, false, (ic3) c, 0);
            return Unit.INSTANCE;
        };
        AndroidOwner view = ComposeSetup.setContent(activity, content);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(SemanticsTree.find(view.root, "Build passed on main", false));
    }
}
