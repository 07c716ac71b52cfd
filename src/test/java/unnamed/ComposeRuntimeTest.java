package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The composer stand-in: remembered slots, recomposition on a state write, dropped groups, emitted nodes, locals. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    /** Keeps each node's children as the applier hands them over. */
    static final class Node {
        final String name;
        final List<Node> children = new ArrayList<>();

        Node(String name) {
            this.name = name;
        }
    }

    static final NodeApplier APPLIER = new NodeApplier() {
        @Override
        public void insert(Object parent, int index, Object child) {
            ((Node) parent).children.add(index, (Node) child);
        }

        @Override
        public void remove(Object parent, int index, int count) {
            for (int i = 0; i < count; i++) {
                ((Node) parent).children.remove(index);
            }
        }
    };

    /** Emits one node named name, the way the tree's layouts do. */
    static void emit(Composer composer, String name) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode((Function0) () -> new Node(name));
        } else {
            composer.useNode();
        }
        composer.end(true);
    }

    @Test
    public void rememberedSlotSurvivesTheRecompositionThatAStateWriteSchedules() {
        SnapshotMutableState count = StateFactory.mutableStateOf(0);
        List<Object> holders = new ArrayList<>();
        List<Object> counts = new ArrayList<>();
        ic3 composition = Composer.create(new Node("root"), APPLIER);
        composition.setContent((Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startRestartGroup(10);
            Object holder = composer.rememberedValue();
            if (holder == ComposerKeys.EMPTY) {
                holder = new Object();
                composer.updateRememberedValue(holder);
            }
            holders.add(holder);
            counts.add(count.getValue());
            composer.endRestartGroup();
            return Unit.INSTANCE;
        });
        count.setValue(1);
        // The write only schedules the pass; it runs on the main looper.
        assertEquals(1, counts.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0, 1), counts);
        assertSame(holders.get(0), holders.get(1));
        // Writing an equal value schedules nothing.
        count.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, counts.size());
    }

    @Test
    public void droppedBranchForgetsItsEffectAndRemovesItsNodes() {
        SnapshotMutableState shown = StateFactory.mutableStateOf(Boolean.TRUE);
        List<String> events = new ArrayList<>();
        Node root = new Node("root");
        ic3 composition = Composer.create(root, APPLIER);
        composition.setContent((Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            emit(composer, "first");
            if ((Boolean) shown.getValue()) {
                composer.startReplaceGroup(20);
                Effects.disposableEffect("key", (kotlin.jvm.functions.Function1) scope -> {
                    events.add("start");
                    return (DisposeHandle) () -> events.add("dispose");
                }, composer);
                emit(composer, "branch");
                composer.end(false);
            } else {
                composer.startReplaceGroup(21);
                composer.end(false);
            }
            emit(composer, "last");
            return Unit.INSTANCE;
        });
        assertEquals(List.of("start"), events);
        assertEquals(List.of("first", "branch", "last"), names(root));
        Node last = root.children.get(2);
        shown.setValue(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "dispose"), events);
        assertEquals(List.of("first", "last"), names(root));
        // The node after the branch is kept, not made again.
        assertSame(last, root.children.get(1));
    }

    @Test
    public void providedLocalIsReadBelowTheProviderAndTheDefaultElsewhere() {
        LocalKey local = new LocalKey((Function0) () -> "default");
        List<Object> read = new ArrayList<>();
        Composer.create(new Node("root"), APPLIER).setContent((Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            CompositionProviders.CompositionLocalProvider(local.provides("given"), (Function2) (inner, flags) -> {
                read.add(((Composer) inner).consume(local));
                return Unit.INSTANCE;
            }, composer, 0);
            read.add(composer.consume(local));
            return Unit.INSTANCE;
        });
        assertEquals(List.of("given", "default"), read);
    }

    static List<String> names(Node node) {
        List<String> out = new ArrayList<>();
        for (Node child : node.children) {
            out.add(child.name);
        }
        return out;
    }
}
