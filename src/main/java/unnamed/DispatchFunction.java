/*
 * Single-argument callback that writes into or reads from a shared ValueState, chosen by a fixed
 * kind byte. Most kinds cast the argument and store it, sometimes after converting it. Coordinates
 * can be mapped through ega.d(..).S, a LabelChoice reduced to one label, a connection state turned
 * into a session or delivery outcome, or a set updated by key membership. Kinds 12 and 21 have no
 * case, so they fall into the default string store, as does any other unlisted value.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Shared function body for many call sites. kind selects the branch, and state is the holder each
 * branch reads or writes. Every branch returns kotlin.Unit.INSTANCE except 26 and the unreachable path of 5.
 */
public final class DispatchFunction implements oa3 {
    public final byte kind;
    public final ValueState state;

    public DispatchFunction(ValueState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // unnamed.oa3
    public final Object b(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ValueState state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue((ig4) obj);
                return unit;
            case 1: {
                ig4 coordinates = (ig4) obj;
                coordinates.getClass();
                // Stores the result of S on the object that ega.d returns for these coordinates,
                // passing true. Kinds 7, 8 and 19 repeat this exact step.
                state.setValue(ega.d(coordinates).S(coordinates, true));
                return unit;
            }
            case 2:
                state.setValue((ig4) obj);
                return unit;
            case 3: {
                LabelChoice choice = (LabelChoice) obj;
                // Only one of the two labels is kept, so the state holds a label rather than the
                // whole choice.
                state.setValue(choice.useAlternate ? choice.alternate : choice.primary);
                return unit;
            }
            case 4: {
                List list = (List) obj;
                // This is the only branch that tests state for null, and a null state makes it a
                // no-op.
                if (state != null) {
                    state.setValue(list);
                }
                return unit;
            }
            case 5: {
                ConnectionState connectionState = (ConnectionState) obj;
                connectionState.getClass();
                Object next;
                // ConnectedNotAuthorized carries its reason into SessionStateSNI.
                // ConnectedHandshaking.INSTANCE maps to MessageDeliveryAborted(false), and
                // WebSocketFactory.INSTANCE maps to MessageDeliveryAborted(true). Any other state
                // calls Assertions2.unreachable and returns null, leaving the state unchanged.
                if (connectionState instanceof ConnectedNotAuthorized) {
                    next = new SessionStateSNI(((ConnectedNotAuthorized) connectionState).reason);
                } else if (connectionState.equals(ConnectedHandshaking.INSTANCE)) {
                    next = new MessageDeliveryAborted(false);
                } else {
                    if (!connectionState.equals(WebSocketFactory.INSTANCE)) {
                        Assertions2.unreachable();
                        return null;
                    }
                    next = new MessageDeliveryAborted(true);
                }
                state.setValue(next);
                return unit;
            }
            case 6: {
                ig4 coordinates = (ig4) obj;
                coordinates.getClass();
                state.setValue(coordinates);
                return unit;
            }
            case 7: {
                ig4 coordinates = (ig4) obj;
                coordinates.getClass();
                state.setValue(ega.d(coordinates).S(coordinates, true));
                return unit;
            }
            case 8: {
                ig4 coordinates = (ig4) obj;
                coordinates.getClass();
                state.setValue(ega.d(coordinates).S(coordinates, true));
                return unit;
            }
            case 9: {
                ToolActivityDetail entry = (ToolActivityDetail) obj;
                entry.getClass();
                state.setValue(entry);
                return unit;
            }
            case 10: {
                b97 receiver = (b97) obj;
                receiver.getClass();
                // Reads the stored Boolean without writing state. When it is true,
                // kf5.d("Expanded") is passed to z87.k with the receiver; otherwise
                // kf5.d("Collapsed") is passed.
                z87.k(receiver, ((Boolean) state.getValue()).booleanValue() ? kf5.d("Expanded") : kf5.d("Collapsed"));
                return unit;
            }
            case 11: {
                String key = (String) obj;
                key.getClass();
                Set selected = (Set) state.getValue();
                // A set that contains key is replaced by ne7.d(set, key), and one that lacks it by
                // ne7.g(set, key). A null set is stored back as null.
                state.setValue(selected != null ? selected.contains(key) ? ne7.d(selected, key) : ne7.g(selected, key) : null);
                return unit;
            }
            case 13: {
                ig4 coordinates = (ig4) obj;
                coordinates.getClass();
                // Acts only when a pending tu1 is stored. It clears the state before passing the
                // coordinates' m() size, wrapped in c84, to pending.Y, so a repeat call does
                // nothing until a new value is stored.
                db4 pending = (tu1) state.getValue();
                if (pending != null) {
                    state.setValue(null);
                    long size = coordinates.m();
                    pending.Y(new c84(size));
                }
                return unit;
            }
            case 14:
                // Storing is delegated to ChatComposables.setBooleanState rather than done here.
                ChatComposables.setBooleanState(state, (Boolean) obj);
                return unit;
            case 15: {
                ig4 coordinates = (ig4) obj;
                coordinates.getClass();
                state.setValue(coordinates);
                return unit;
            }
            case 16: {
                c84 size = (c84) obj;
                long packed = size.a;
                state.setValue(size);
                return unit;
            }
            case 17: {
                c84 size = (c84) obj;
                long packed = size.a;
                state.setValue(size);
                return unit;
            }
            case 18: {
                String message = (String) obj;
                message.getClass();
                state.setValue(message);
                return unit;
            }
            case 19: {
                ig4 coordinates = (ig4) obj;
                coordinates.getClass();
                state.setValue(ega.d(coordinates).S(coordinates, true));
                return unit;
            }
            case 20: {
                String text = (String) obj;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 22: {
                Boolean flag = (Boolean) obj;
                // Unboxing throws on null before the Boolean is stored.
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 23: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 24: {
                hn2 scope = (hn2) obj;
                scope.getClass();
                // The scale is no7.b(scope.e()) divided by 120, so a value of 240 draws at twice
                // the size.
                float scale = no7.b(scope.e()) / 120.0F;
                as context = scope.o0();
                // context.K() is captured before context.w().i() and handed to
                // CanvasRestore.restore in finally. The restore therefore runs even if the
                // transform or drawing throws.
                long previousSize = context.K();
                context.w().i();
                try {
                    // scale the content, then shift it by the current scroll value before drawing
                    yh transform = (yh) context.d;
                    transform.F(scale, scale, 0L);
                    yh.I(transform, 0.0F, (float) ((lw4) state.getValue()).a, 1);
                    ScrollIndicator.draw(scope, (lw4) state.getValue());
                } finally {
                    CanvasRestore.restore(context, previousSize);
                }
                return unit;
            }
            case 25:
                state.setValue((ig4) obj);
                return unit;
            case 26: {
                Float frameMs = (Float) obj;
                frameMs.getClass();
                // The stored value must be an oa3. The frame time is forwarded to it, and the
                // Number it returns is unboxed to a float.
                return ((Number) ((oa3) state.getValue()).b(frameMs)).floatValue();
            }
            case 27: {
                String text = (String) obj;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 28: {
                String text = (String) obj;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            default: {
                String text = (String) obj;
                text.getClass();
                state.setValue(text);
                return unit;
            }
        }
    }
}
