package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Emitted layout nodes keep their modifier nodes across recompositions and the elements update them in place. */
@RunWith(RobolectricTestRunner.class)
public class EmittedNodeTest {
    @Test
    public void stateChangeUpdatesTheSameModifierNode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SnapshotMutableState weight = StateFactory.mutableStateOf(1.0f);
        Function2<Object, Object, Object> content = (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeChain.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            float w = (Float) weight.getValue();
            Layout2.set(LayoutKeys.SET_MODIFIER, composer, ShapeFactory.materialize(composer, new ScaleFlagNode(w, w < 2.0f)));
            composer.endNode();
            return Unit.INSTANCE;
        };
        AndroidOwner view = ComposeSetup.setContent(activity, content);
        zg4 node = view.root.children().get(0);
        ScaleFlagNodeImpl first = (ScaleFlagNodeImpl) node.E0.g;
        assertEquals(1.0f, first.scale, 0f);

        weight.setValue(3.0f);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(node, view.root.children().get(0));
        assertSame(first, node.E0.g);
        assertEquals(3.0f, first.scale, 0f);
        assertFalse(first.enabled);
    }
}
