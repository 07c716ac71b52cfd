// Stand-in for androidx.compose.foundation BasicTextField / material3 (Outlined)TextField: emits one layout node with
// the caller's modifier whose semantics carry the editable text and a SetText action; setting text hands the new
// text to onValueChange (for a String value), which is how typing changes the caller's state. The decoration and
// slot composables run inside the node.
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialTextField {
    private MaterialTextField() {
    }

    public static void field(Object value, Object onValueChange, Object modifier, boolean enabled, Object decorationBox,
            Object[] slots, Composer composer) {
        field(value, value, onValueChange, modifier, enabled, decorationBox, slots, composer);
    }

    /** The same, with shown (the text as its visual transformation gives it) as the field's editable text. */
    @SuppressWarnings("unchecked")
    public static void field(Object value, Object shown, Object onValueChange, Object modifier, boolean enabled, Object decorationBox,
            Object[] slots, Composer composer) {
        composer.startReplaceableGroup(-1509436294);
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : s85.a;
        final Object text = value == null ? "" : value;
        Function1<Object, Boolean> setText = newText -> {
            if (!enabled || !(text instanceof CharSequence) || !(onValueChange instanceof Function1)) {
                return Boolean.FALSE;
            }
            ((Function1<Object, Object>) onValueChange).invoke(String.valueOf(newText));
            return Boolean.TRUE;
        };
        Function1<Object, Object> properties = receiver -> {
            SemanticsReceiver r = (SemanticsReceiver) receiver;
            r.set(SemanticsProperties.EDITABLE_TEXT, Collections.singletonList(shown == null ? "" : shown));
            r.set(SemanticsActions.SET_TEXT, new AccessibilityAction(null, setText));
            if (!enabled) {
                r.set(SemanticsProperties.DISABLED, Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        };
        m = SemanticsModifiers.semantics(m, false, properties);
        ContentMeasurer.startNode(composer, m);
        if (decorationBox instanceof Function3) {
            // Decoration boxes take the inner field as Callback2 (a Function2).
            Callback2 innerTextField = new Callback2() {
                @Override
                public Object invoke(Object c, Object changed) {
                    return Unit.INSTANCE;
                }
            };
            ((Function3<Object, Object, Object, Object>) decorationBox).invoke(innerTextField, composer, 0);
        }
        if (slots != null) {
            for (Object slot : slots) {
                if (slot instanceof Function2) {
                    ((Function2<Object, Object, Object>) slot).invoke(composer, 0);
                }
            }
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
