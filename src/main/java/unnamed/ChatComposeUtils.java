/*
 * Supplies composable pieces for a chat message list, plus node and status-code helpers.
 * renderItemList keeps a selected ActiveChat and an expanded flag as ValueState objects in
 * composer slots. It drops the selection once its message matches no list entry, and passes the
 * content lambda a callback and a body built from RenderContent. selectItem and resetSelection
 * change the same kind of selection and expanded pair: selectItem starts a job for a newly chosen
 * message's fetcher, and resetSelection clears the selection only in the IDLE state. isActive
 * decides whether collectNodeNames takes l() or m() from each child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChatComposeUtils {

    /**
     * Sixteen ComposableLambdaX instances, ChipA to ChipP, each built once in the static
     * initializer from a fixed int key, false, and a slot lambda picked by its byte tag.
     */
    public static final ComposableLambdaX ChipA;
    public static final ComposableLambdaX ChipB;
    public static final ComposableLambdaX ChipC;
    public static final ComposableLambdaX ChipD;
    public static final ComposableLambdaX ChipE;
    public static final ComposableLambdaX ChipF;
    public static final ComposableLambdaX ChipG;
    public static final ComposableLambdaX ChipH;
    public static final ComposableLambdaX ChipI;
    public static final ComposableLambdaX ChipJ;
    public static final ComposableLambdaX ChipK;
    public static final ComposableLambdaX ChipL;
    public static final ComposableLambdaX ChipM;
    public static final ComposableLambdaX ChipN;
    public static final ComposableLambdaX ChipO;
    public static final ComposableLambdaX ChipP;

    static {
        ContentSlotLambda unusedSlot = new ContentSlotLambda((byte) 12);
        new ComposableLambdaX(-1173837, false, unusedSlot);
        ChipA = new ComposableLambdaX(2000372714, false, new ContentSlotLambda((byte) 21));
        ChipB = new ComposableLambdaX(28219901, false, new BlpUtils((byte) 0));
        ChipC = new ComposableLambdaX(1175288406, false, new ContentSlotLambda((byte) 13));
        ChipD = new ComposableLambdaX(1196472128, false, new ComposeSlotLambda2((byte) 15));
        ChipE = new ComposableLambdaX(49632833, false, new ComposeSlotLambda2((byte) 16));
        ChipF = new ComposableLambdaX(-1142128466, false, new ContentSlotLambda((byte) 14));
        ChipG = new ComposableLambdaX(1750795429, false, new ComposeSlotLambda2((byte) 17));
        ChipH = new ComposableLambdaX(204778868, false, new ComposeSlotLambda2((byte) 18));
        ChipI = new ComposableLambdaX(-628594520, false, new ContentSlotLambda((byte) 15));
        ChipJ = new ComposableLambdaX(-1964141390, false, new ComposeSlotLambda2((byte) 19));
        ChipK = new ComposableLambdaX(1965454691, false, new ContentSlotLambda((byte) 16));
        ChipL = new ComposableLambdaX(874242891, false, new ContentSlotLambda((byte) 17));
        ChipM = new ComposableLambdaX(121836904, false, new ComposeSlotLambda2((byte) 20));
        ChipN = new ComposableLambdaX(-1837503659, false, new ContentSlotLambda((byte) 18));
        ChipO = new ComposableLambdaX(2141360586, false, new ContentSlotLambda((byte) 19));
        ChipP = new ComposableLambdaX(1385358091, false, new ContentSlotLambda((byte) 20));
    }

    /**
     * cacheEntry, firstKey and secondKey are folded together through composer.J into the key of
     * the group opened at the start of the body, so changing any of the three changes the key
     * under which the scope slot is read.
     */
    public static final void renderItemList(List list, SessionRef cacheEntry, long firstKey, long secondKey,
            oa3 fetchers, ComposableLambdaX content, ComposerScope composer, int changed) {
        list.getClass();
        fetchers.getClass();
        composer.h0(1973655947);
        // Each parameter adds one bit of a pair, the higher one when f, e or h returns true: 4 or
        // 2 for list, 32 or 16 for cacheEntry, 256 or 128 for firstKey, 2048 or 1024 for
        // secondKey, and 16384 or 8192 for fetchers.
        int dirty = changed | (composer.f(list) ? 4 : 2) | (composer.f(cacheEntry) ? 32 : 16)
                | (composer.e(firstKey) ? 256 : 128) | (composer.e(secondKey) ? 2048 : 1024)
                | (composer.h(fetchers) ? 16384 : 8192);
        // The second argument is false only when the bits under 0x12493 equal 74898, that is, bit
        // 0 is clear and 2, 16, 128, 1024, 8192 and 65536 are all set; the else branch only calls
        // a0.
        if (composer.X(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.e0(-1692163592, composer.J(composer.J(cacheEntry, firstKey), secondKey));
            // Slot pattern used throughout: when S() returns the cx1.a sentinel, or a key checked
            // just before reports a change, a new object is built and written back with p0;
            // otherwise the stored one is reused.
            Object nextSlot = composer.S();
            Object empty = cx1.a;
            if (nextSlot == empty) {
                nextSlot = rs9.s(composer);
                composer.p0(nextSlot);
            }
            v32 scope = (v32) nextSlot;
            composer.q(false);
            boolean scopeChanged = composer.f(scope);
            Object selectionSlot = composer.S();
            if (scopeChanged || selectionSlot == empty) {
                selectionSlot = pca.b(null);
                composer.p0(selectionSlot);
            }
            ValueState selection = (ValueState) selectionSlot;
            boolean scopeChanged2 = composer.f(scope);
            Object expandedSlot = composer.S();
            if (scopeChanged2 || expandedSlot == empty) {
                expandedSlot = pca.b(Boolean.FALSE);
                composer.p0(expandedSlot);
            }
            ValueState expanded = (ValueState) expandedSlot;
            kc1 controller = (kc1) composer.j(uc1.a);
            ActiveChat value = (ActiveChat) selection.getValue();
            ActiveChat current;
            // keeps the selection only while its message is still in the list
            search: {
                notFound: {
                    if (value != null) {
                        ChatMessage message = value.message;
                        if (!list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!message.matches((ChatMessage) iterator.next()));
                            current = value;
                            break search;
                        }
                    }
                }
                current = null;
            }
            // A selection whose message has left the list gets a DispatchAction over value,
            // selection and expanded, which is passed to rs9.w; each branch opens its own g0 key
            // and closes it with q(false).
            if (value != null && current == null) {
                composer.g0(-917034913);
                boolean effectChanged = composer.f(selection) | composer.h(value) | composer.f(expanded);
                Object effectSlot = composer.S();
                if (effectChanged || effectSlot == empty) {
                    effectSlot = new DispatchAction(value, selection, expanded, (byte) 5);
                    composer.p0(effectSlot);
                }
                rs9.w(composer, (ma3) effectSlot);
                composer.q(false);
            } else {
                composer.g0(-916796585);
                composer.q(false);
            }
            composer.e0(-1692141323, current);
            StateView stateView;
            if (current != null) {
                stateView = current.fetcher.stateView;
            } else {
                stateView = null;
            }
            vv7 stateHolder;
            if (stateView == null) {
                composer.g0(-916708794);
                composer.q(false);
                stateHolder = null;
            } else {
                composer.g0(-1692139237);
                stateHolder = oca.a(stateView, composer);
                composer.q(false);
            }
            ChatState chatState;
            if (stateHolder != null) {
                chatState = (ChatState) stateHolder.getValue();
            } else {
                chatState = null;
            }
            composer.q(false);
            // Both conditions are needed, so an expanded flag left true while current is null
            // still yields false.
            boolean visible = (Boolean) expanded.getValue() && current != null;
            boolean dismissChanged = composer.h(controller) | composer.f(expanded) | composer.f(selection);
            Object dismissSlot = composer.S();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new CollapseAction(controller, expanded, selection, (byte) 0);
                composer.p0(dismissSlot);
            }
            tea.g(visible, (ma3) dismissSlot, composer, 0, 0);
            // The callback given to content is rebuilt when expanded, current or chatState
            // changes; content also receives a body from au9.c that wraps RenderContent over the
            // same state, with 432 as its changed bits.
            boolean hideChanged = composer.f(expanded) | composer.h(current) | composer.h(chatState);
            Object hideSlot = composer.S();
            if (hideChanged || hideSlot == empty) {
                hideSlot = new DispatchingCallback2(current, chatState, expanded, (byte) 12);
                composer.p0(hideSlot);
            }
            content.i((oa3) hideSlot, au9.c(1849423480,
                    new RenderContent(current, chatState, fetchers, controller, selection, scope, expanded), composer),
                    composer, 432);
        } else {
            composer.a0();
        }
        // Whether the body ran or was skipped, a RestartRenderer holding the same arguments and
        // the caller's changed value, not dirty, is stored on the scope returned by v when there
        // is one.
        RecomposeScopeImpl updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new RestartRenderer(list, cacheEntry, firstKey, secondKey, fetchers, content, changed,
                    (byte) 0);
        }
    }

    /**
     * Calls b on controller when it is present and sets expanded to false. The selection is
     * cleared only when its chat's state equals ChatStates.IDLE, after g(null) is called on its
     * job if it has one. Example: a selected chat in any other state stays selected but is
     * collapsed.
     */
    public static final void resetSelection(kc1 controller, ValueState expanded, ValueState selection) {
        if (controller != null) {
            controller.b();
        }
        expanded.setValue(Boolean.FALSE);
        ActiveChat value = (ActiveChat) selection.getValue();
        if (Objects2.areEqual(value != null ? (ChatState) value.fetcher.stateView.state.getValue() : null, ChatStates.IDLE)) {
            db4 job = value.job;
            if (job != null) {
                job.g(null);
            }
            selection.setValue(null);
        }
    }

    /**
     * When fetchers.b finds no fetcher, the call returns before controller or state are touched.
     * Otherwise a new ActiveChat replaces the selection when force is set, nothing is selected, or
     * the selected message does not match; its job is started through iga.f with the fetcher.
     * expanded then ends true.
     */
    public static final void selectItem(oa3 fetchers, kc1 controller, v32 scope, ValueState selection, ValueState expanded,
            ChatMessage message, boolean force) {
        ChatMessageFetcher fetcher = (ChatMessageFetcher) fetchers.b(message);
        if (fetcher == null) {
            return;
        }
        if (controller != null) {
            controller.b();
        }
        ActiveChat value;
        // Example: selecting the already selected message with force false keeps the same
        // ActiveChat and job and only sets expanded; with force true, g(null) is called on the old
        // job and a fresh ActiveChat replaces it.
        if (force || (value = (ActiveChat) selection.getValue()) == null || !value.message.matches(message)) {
            ActiveChat previous = (ActiveChat) selection.getValue();
            if (previous != null) {
                db4 job = previous.job;
                if (job != null) {
                    job.g(null);
                }
            }
            ActiveChat activeChat = new ActiveChat(message, fetcher);
            selection.setValue(activeChat);
            activeChat.job = iga.f(scope, null, null, new InterfaceStubConstants(fetcher, null, (byte) 7), 3);
        }
        expanded.setValue(Boolean.TRUE);
    }

    /**
     * Draws a button labelled with title that runs onClick. title adds 4 or 2 and onClick adds 32
     * or 16; the second argument to X is false when the bits under 0x13 equal 18.
     */
    public static final void renderLabelButton(String title, ma3 onClick, ComposerScope composer, int changed) {
        title.getClass();
        onClick.getClass();
        composer.h0(1947196827);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
            ex6 shape = fx6.b(8.0F);
            LocalKey colorsLocal = aq1.d;
            // dirty >> 3 & 0xe moves onClick's bit pair into the lowest parameter slot: 32 becomes
            // 4 and 16 becomes 2.
            y18.b(onClick, null, false, shape, fs1.b(0.72F, ((ho1) composer.j(colorsLocal)).c),
                    ((ho1) composer.j(colorsLocal)).l, 0.0F, 0.0F,
                    cga.a(1.0F, fs1.b(0.6F, ((ho1) composer.j(colorsLocal)).i)), null,
                    au9.c(-427134426, new PreviewContent(title, (byte) 4), composer), composer,
                    dirty >> 3 & 0xe, 710);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new RestartContent(title, onClick, changed);
        }
    }

    /**
     * Gets the node from source through K0 and returns one entry per child, in child order. Each
     * entry is child.l() when isActive is true for the parent and child.m() otherwise. The list is
     * presized to the child vector's h count, which also bounds the loop.
     */
    public static final ArrayList collectNodeNames(v84 source) {
        source.getClass();
        zg4 node = ((ss4) source).K0();
        boolean active = isActive(node);
        List children = node.o();
        sc5 childList;
        qd5 vector;
        ArrayList arrayList = new ArrayList<>((vector = (qd5) (childList = (sc5) children).d).h);
        int size = vector.h;
        for (int index = 0; index < size; index++) {
            zg4 child = (zg4) childList.get(index);
            arrayList.add(active ? child.l() : child.m());
        }
        return arrayList;
    }

    /**
     * Maps a numeric status to its name; codes with no case, such as 1, 9, 11, 12 or 23, fall
     * through both switches to the unknown branch.
     */
    public static String statusCodeToString(int i) {
        String str2;
        String str;
        String concat;
        StringBuilder stringBuilder;
        switch (i) {
            case -1:
                str2 = "SUCCESS_CACHE";
                break;
            case 0:
                str2 = "SUCCESS";
                break;
            case 2:
                str2 = "SERVICE_VERSION_UPDATE_REQUIRED";
                break;
            case 3:
                str2 = "SERVICE_DISABLED";
                break;
            case 4:
                str2 = "SIGN_IN_REQUIRED";
                break;
            case 5:
                str2 = "INVALID_ACCOUNT";
                break;
            case 6:
                str2 = "RESOLUTION_REQUIRED";
                break;
            case 7:
                str2 = "NETWORK_ERROR";
                break;
            case 8:
                str2 = "INTERNAL_ERROR";
                break;
            case 10:
                str2 = "DEVELOPER_ERROR";
                break;
            default:
                switch (i) {
                    case 13:
                        str2 = "ERROR";
                        break;
                    case 14:
                        str2 = "INTERRUPTED";
                        break;
                    case 15:
                        str2 = "TIMEOUT";
                        break;
                    case 16:
                        str2 = "CANCELED";
                        break;
                    case 17:
                        str2 = "API_NOT_CONNECTED";
                        break;
                    case 18:
                        str2 = "DEAD_CLIENT";
                        break;
                    case 19:
                        str2 = "REMOTE_EXCEPTION";
                        break;
                    case 20:
                        str2 = "CONNECTION_SUSPENDED_DURING_CALL";
                        break;
                    case 21:
                        str2 = "RECONNECTION_TIMED_OUT_DURING_UPDATE";
                        break;
                    case 22:
                        str2 = "RECONNECTION_TIMED_OUT";
                        break;
                    default:
                        // Example: 12 gives unknown status code: 12; i is reused to hold the
                        // prefix length, so the builder is sized to the prefix plus the digits.
                        str = "unknown status code: ";
                        concat = String.valueOf(i);
                        i = str.length();
                        stringBuilder = new StringBuilder(concat.length() + i);
                        stringBuilder.append(str);
                        stringBuilder.append(concat);
                        str2 = stringBuilder.toString();
                        break;
                }
        }
        return str2;
    }

    /**
     * Uses the ordinal of node.F0.d: 1 and 3 give true, while 0 and 2 give false. 4 defers to the
     * parent, repeating up the chain while ancestors also read 4. Any other ordinal calls ts1.c
     * and returns false if that call returns. A node reading 4 with no parent reports through
     * zv2.q and likewise falls back to false.
     */
    public static final boolean isActive(zg4 node) {
        int ordinal = node.F0.d.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false;
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        zg4 parent = node.v();
                        if (parent != null) {
                            return isActive(parent);
                        }
                        zv2.q("no parent for idle node");
                        return false;
                    }
                    ts1.c();
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
