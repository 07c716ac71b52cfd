/*
 * Renders the composer bar style preview card in a plain Activity and checks that the card follows
 * the style state. The content lambda reads the state on each composition and hands it to
 * updateTransition, so setting the state to Simple retargets the transition the card draws from.
 * Idling the main looper after setup and after the change lets recomposition and the transition
 * settle before the semantics tree is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The composer bar style preview card shows the preview of the style its transition targets. */
@RunWith(RobolectricTestRunner.class)
public class ComposerBarPreviewTest {
    @Test
    public void previewFollowsTheComposerBarStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SnapshotMutableState style = StateFactory.mutableStateOf(RowDensity.Classic);
        // The lambda takes the composer and a changed-flags argument in the order the Compose
        // runtime passes them. The flags are ignored.
        Function2<Object, Object, Object> content = (c, changed) -> {
            Composer composer = (Composer) c;
            Transition transition = Transitions.updateTransition(style.getValue(), "composerBarStyle", composer, 48, 0);
            ChatComposablesKt.StylePreviewCard(transition, ModifierCompanion.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        };
        AndroidOwner view = ComposeSetup.setContent(activity, content);
        shadowOf(Looper.getMainLooper()).idle();

        // The classic card shows the mode label next to the hint; the card itself is described as the preview.
        assertNotNull(SemanticsTree.find(view.root, "\u81ea\u52a8", false));
        assertNotNull(SemanticsTree.find(view.root, "Message OpenClaw", false));
        // Exactly one node carries this content description.
        assertEquals(1, view.semantics().stream().filter(e -> "\u8f93\u5165\u680f\u9884\u89c8".equals(e.contentDescription())).count());

        style.setValue(RowDensity.Simple);
        shadowOf(Looper.getMainLooper()).idle();

        // Once the style is Simple, the label disappears while the hint stays.
        assertNull(SemanticsTree.find(view.root, "\u81ea\u52a8", false));
        assertNotNull(SemanticsTree.find(view.root, "Message OpenClaw", false));
    }
}
