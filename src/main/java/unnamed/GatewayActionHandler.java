/*
 * Implements many one-argument callbacks in one class. The kind byte picks the branch in invoke,
 * and that branch casts the bound receiver d, inherited from FunctionReference, to the type it
 * needs, such as NodePrefs, NodeViewModel, NavigationController or an input object. Most branches
 * null-check the argument, make one update on the receiver and return Unit. Kinds 0, 2 and 3
 * instead return NodePrefs.update's result, kind 22 returns whether a key event was consumed, and
 * unlisted kinds request microphone permission. Kind 7 reorders and prunes a mutable list of mo0
 * entries in place, handing jobs of removed entries to entries that remain.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ai.openclaw.app.node.DeviceNotificationListenerService;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class GatewayActionHandler extends FunctionReference implements Callback3 {
    public final byte kind;

    /**
     * Reference metadata names loadMoreSessionCatalog only for kind 16 and
     * acceptGatewayTrustPrompt for every other kind, whatever branch invoke later runs.
     */
    public GatewayActionHandler(Object obj, byte b) {
        super(1, obj, NodeViewModel.class, b != 16 ? "acceptGatewayTrustPrompt" : "loadMoreSessionCatalog", b != 16 ? "acceptGatewayTrustPrompt(Ljava/lang/String;)V" : "loadMoreSessionCatalog(Ljava/lang/String;)V", 0);
        this.kind = b;
    }

    /**
     * Caller supplies the reference metadata; the kind byte alone selects the branch in invoke.
     */
    public GatewayActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // i plays two roles: in kind 7 it becomes the index of the last zr6, and in kind 22 it is
        // the consumed flag, where 1 means consumed unless a branch clears it.
        int i = 1;
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 3 run identical code and return NodePrefs.update's result rather
                // than Unit.
                NodePrefs nodePrefs = (NodePrefs) this.d;
                ((String) obj).getClass();
                return nodePrefs.update((String) obj);
            case 1:
                // isNotificationEventStillAuthorized: moved to NotificationForwardingCalls (kind 1).
                return new NotificationForwardingCalls(this.d, (byte) 1).invoke(obj);
            case 2:
                NodePrefs nodePrefs2 = (NodePrefs) this.d;
                ((String) obj).getClass();
                return nodePrefs2.update((String) obj);
            case 3:
                NodePrefs nodePrefs3 = (NodePrefs) this.d;
                ((String) obj).getClass();
                return nodePrefs3.update((String) obj);
            case 4:
                String rejectedId = (String) obj;
                NodeViewModel nodeViewModel = (NodeViewModel) this.d;
                rejectedId.getClass();
                nodeViewModel.getClass();
                // Reject passes an empty string as the second argument, while kind 5 passes the
                // removed id.
                nodeViewModel.currentSession().mutateDevicePairing(new GatewayDevicePairingMutation(PairingAction.Reject, rejectedId), "");
                return Unit.INSTANCE;
            case 5:
                String removedId = (String) obj;
                NodeViewModel nodeViewModel2 = (NodeViewModel) this.d;
                removedId.getClass();
                nodeViewModel2.getClass();
                nodeViewModel2.currentSession().mutateDevicePairing(new GatewayDevicePairingMutation(PairingAction.Remove, removedId), removedId);
                return Unit.INSTANCE;
            // Kinds 6 and 15 make the same call.
            case 6:
                ((NodeViewModel) this.d).applyRemoteSession((String) obj);
                return Unit.INSTANCE;
            case 7:
                // The list is edited in place, so it must be mutable and the caller sees the
                // reordered and pruned result.
                List<mo0> list = (List) obj;
                list.getClass();
                ((th6) this.d).getClass();
                // Every yr6 entry is moved to the front. The entries are removed, then each
                // element of CollectionsKt.Y's result is inserted at index 0, so the front holds
                // them in the reverse of Y's order.
                ArrayList arrayList = new ArrayList();
                for (Object next : list) {
                    if (((mo0) next) instanceof yr6) {
                        arrayList.add(next);
                    }
                }
                list.removeAll(arrayList);
                for (mo0 add : (List<mo0>) CollectionsKt.Y(arrayList)) {
                    list.add(0, add);
                }
                // Scans from the end; after previous() returns the match, nextIndex() is that
                // element's own index. With no zr6, i becomes -1, and i == 0 also skips the next
                // step because nothing precedes the zr6.
                ListIterator<mo0> listIterator = list.listIterator(list.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        i = -1;
                        break;
                    }
                    if (listIterator.previous() instanceof zr6) {
                        i = listIterator.nextIndex();
                        break;
                    }
                }
                // Everything queued before the last zr6 entry is dropped and chained onto it
                if (i > 0) {
                    mo0 last = list.get(i);
                    last.getClass();
                    zr6 barrier = (zr6) last;
                    // Each pass removes index 0, so after i passes the barrier sits at index 0.
                    // For example, [as6, fs6, zr6] gives i = 2: the as6's job b goes to
                    // barrier.a.I, the fs6 gets a.a(null), and [zr6] remains.
                    for (int i2 = 0; i2 < i; i2++) {
                        mo0 removed = (mo0) list.remove(0);
                        tu1 job;
                        if (removed instanceof as6) {
                            job = ((as6) removed).b;
                        } else if (removed instanceof zr6) {
                            job = ((zr6) removed).a;
                        } else {
                            job = null;
                        }
                        if (job != null) {
                            barrier.a.I(new LambdaDispatcher(job, (byte) 15));
                        }
                        if (removed instanceof fs6) {
                            ((fs6) removed).a.a(null);
                        }
                    }
                }
                // Collects indices of entries that a later entry supersedes. Removal waits until
                // the scan ends so get(i5) and get(i6) see stable positions.
                Set linkedHashSet = new LinkedHashSet();
                int i3 = 0;
                for (mo0 request : list) {
                    int i4 = i3 + 1;
                    Integer num = null;
                    // An fs6 is pruned by the first later as6 whose a is in its key set, or by a
                    // later fs6 with the same key or an equal key set. keys comes from fs.b plus
                    // its own key via CollectionsKt.V and n0.
                    if (request instanceof fs6) {
                        fs6 fs = (fs6) request;
                        String key = fs.a.a;
                        Set keys = CollectionsKt.n0(CollectionsKt.V(fs.b, new xm0(key)));
                        int size = list.size();
                        int i5 = i4;
                        while (true) {
                            if (i5 >= size) {
                                i5 = -1;
                                break;
                            }
                            mo0 other = list.get(i5);
                            boolean matches;
                            if (other instanceof as6) {
                                matches = keys.contains(new xm0(((as6) other).a));
                            } else if (other instanceof fs6) {
                                fs6 otherFs = (fs6) other;
                                String otherKey = otherFs.a.a;
                                Set otherKeys = CollectionsKt.n0(CollectionsKt.V(otherFs.b, new xm0(otherKey)));
                                matches = Intrinsics.areEqual(key, otherKey) || keys.equals(otherKeys);
                            } else {
                                matches = false;
                            }
                            if (matches) {
                                break;
                            }
                            i5++;
                        }
                        if (i5 != -1) {
                            num = Integer.valueOf(i5);
                        }
                    } else if (request instanceof as6) {
                        // An as6 is pruned only by a later as6 with an equal a; zr6 and yr6
                        // entries are never pruned.
                        int size2 = list.size();
                        int i6 = i4;
                        while (true) {
                            if (i6 >= size2) {
                                i6 = -1;
                                break;
                            }
                            mo0 candidate = list.get(i6);
                            if (candidate instanceof as6 && Intrinsics.areEqual(((as6) candidate).a, ((as6) request).a)) {
                                break;
                            }
                            i6++;
                        }
                        if (i6 != -1) {
                            num = Integer.valueOf(i6);
                        }
                    }
                    if (num != null) {
                        mo0 pruner = list.get(num.intValue());
                        Log.d("CXCP", request + " is pruned by " + pruner);
                        // The request's own index i3 is recorded, not the pruner's, so among as6
                        // entries with equal a only the last survives; for example, matches at 0
                        // and 2 record only index 0.
                        linkedHashSet.add(Integer.valueOf(i3));
                        if (request instanceof as6) {
                            // When both are as6, the pruned request is handed to the pruner's b.I
                            // through a LambdaDispatcher; pruned fs6 entries are completed below
                            // instead.
                            if (pruner instanceof as6) {
                                ((as6) pruner).b.I(new LambdaDispatcher((as6) request, (byte) 16));
                            }
                        }
                    }
                    i3 = i4;
                }
                ArrayList arrayList2 = new ArrayList();
                // Indices are sorted, so each earlier removal shifts the later ones down by one
                for (Number remove : (List<Number>) CollectionsKt.c0(linkedHashSet)) {
                    // For example, indices {1, 3} remove index 1, then index 3 - 1 = 2, which
                    // holds the entry originally at 3.
                    arrayList2.add(list.remove(remove.intValue() - arrayList2.size()));
                }
                // Only the removed fs6 entries are completed, with a.a(null), and only after all
                // removals are done.
                ArrayList<mo0> arrayList3 = new ArrayList<>();
                for (mo0 prunedEntry : (List<mo0>) arrayList2) {
                    if (prunedEntry instanceof fs6) {
                        arrayList3.add(prunedEntry);
                    }
                }
                for (mo0 prunedRequest : arrayList3) {
                    if (prunedRequest instanceof fs6) {
                        ((fs6) prunedRequest).a.a(null);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                NodePrefs sessionPrefs = (NodePrefs) this.d;
                ((yv7) sessionPrefs.sessionFlow.getValue()).h(sessionPrefs.sessionFor((String) obj));
                return Unit.INSTANCE;
            case 10:
                String device = (String) obj;
                NodePrefs voicePrefs = ((NodeViewModel) this.d).currentSession().prefs;
                String selectedDevice = null;
                // A null argument, or one for which StringsKt.J is true, clears the stored
                // preference instead of saving it.
                if (device != null) {
                    voicePrefs.getClass();
                    if (!StringsKt.J(device)) {
                        selectedDevice = device;
                    }
                }
                SharedPreferences.Editor edit2 = voicePrefs.sharedPreferences.edit();
                edit2.getClass();
                if (selectedDevice == null) {
                    edit2.remove("voice.preferredAudioInputDevice");
                } else {
                    edit2.putString("voice.preferredAudioInputDevice", selectedDevice);
                }
                // apply writes asynchronously; the in-memory preferredAudioInputDevice is updated
                // right after with the same value, null included.
                edit2.apply();
                voicePrefs.preferredAudioInputDevice.h(selectedDevice);
                return Unit.INSTANCE;
            case 11:
                Screen screen = (Screen) obj;
                screen.getClass();
                ((NavigationController) this.d).selectScreen(screen);
                return Unit.INSTANCE;
            case 12:
                NavigationRoute navigationRoute = (NavigationRoute) obj;
                navigationRoute.getClass();
                NavigationController navigationController = (NavigationController) this.d;
                navigationController.getClass();
                // The route is stored before routeOpen becomes true.
                navigationController.pendingRoute.setValue(navigationRoute);
                navigationController.routeOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                NavigationRoute navigationRoute2 = (NavigationRoute) obj;
                navigationRoute2.getClass();
                ((NavigationController) this.d).openRoute(navigationRoute2);
                return Unit.INSTANCE;
            case 14:
                String dashboardTarget = (String) obj;
                dashboardTarget.getClass();
                NavigationController navigationController2 = (NavigationController) this.d;
                navigationController2.getClass();
                // The target is set before the Dashboard screen is shown.
                navigationController2.dashboardTarget.setValue(dashboardTarget);
                navigationController2.showScreen(Screen.Dashboard);
                return Unit.INSTANCE;
            case 15:
                ((NodeViewModel) this.d).applyRemoteSession((String) obj);
                return Unit.INSTANCE;
            case 16:
                String cursor = (String) obj;
                cursor.getClass();
                NodeViewModel nodeViewModel4 = (NodeViewModel) this.d;
                nodeViewModel4.getClass();
                ChatRepository currentSession = nodeViewModel4.currentSession();
                // The cursor goes to a TalkSessionCreator that runs in the session's scope.
                currentSession.runInScope(new TalkSessionCreator(currentSession, cursor, null, (byte) 0));
                return Unit.INSTANCE;
            case 17:
                GatewayEndpoint endpoint = (GatewayEndpoint) obj;
                endpoint.getClass();
                NodeViewModel nodeViewModel5 = (NodeViewModel) this.d;
                nodeViewModel5.getClass();
                ChatRepository currentSession2 = nodeViewModel5.currentSession();
                String host = endpoint.host;
                // A host for which StringsKt.J is true is ignored. Otherwise the endpoint is
                // copied with StringsKt.k0 applied to the host and every other field unchanged.
                if (!StringsKt.J(host)) {
                    String trimmedHost = StringsKt.k0(host).toString();
                    String label = endpoint.label;
                    Boolean trusted = endpoint.trusted;
                    String fingerprint = endpoint.fingerprint;
                    String transport = endpoint.transport;
                    String deviceId = endpoint.deviceId;
                    String token = endpoint.token;
                    trimmedHost.getClass();
                    GatewayEndpoint trimmedEndpoint = new GatewayEndpoint(trimmedHost, label, trusted, fingerprint, transport, deviceId, token);
                    // Only an explicit TRUE connects directly; null or false launches a
                    // CacheUpdateOp through iga.f on the session scope.
                    if (Intrinsics.areEqual(trusted, Boolean.TRUE)) {
                        currentSession2.connect(trimmedEndpoint.toAddress(), null);
                    } else {
                        iga.f(currentSession2.scope, null, null, new CacheUpdateOp(currentSession2, trimmedEndpoint, null, (byte) 11), 3);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                String answer = (String) obj;
                answer.getClass();
                NodeViewModel nodeViewModel6 = (NodeViewModel) this.d;
                nodeViewModel6.getClass();
                SetupWizard wizard = nodeViewModel6.currentSession().wizard();
                wizard.getClass();
                yv7 wizardState = wizard.state;
                // Retry loop: the answer is stored only when status is Ready with no pending step,
                // and otherwise the unchanged value is written back, which still ends the loop.
                // When f(value, modeSetting) returns false, the loop re-reads and tries again.
                while (true) {
                    Object value = wizardState.getValue();
                    ModeSetting modeSetting = (ModeSetting) value;
                    if (modeSetting.status == WizardStatus.Ready && modeSetting.pendingStep == null) {
                        modeSetting = ModeSetting.copy(modeSetting, null, null, answer, false, false, null, null, null, null, 1015);
                    }
                    if (wizardState.f(value, modeSetting)) {
                        return Unit.INSTANCE;
                    }
                }
            case 19:
                String stepId = (String) obj;
                stepId.getClass();
                NodeViewModel nodeViewModel7 = (NodeViewModel) this.d;
                nodeViewModel7.getClass();
                SetupWizard wizard2 = nodeViewModel7.currentSession().wizard();
                wizard2.getClass();
                // Reads the current wizard setting once and takes the first option whose id equals
                // stepId.
                ModeSetting currentSetting = (ModeSetting) wizard2.stateFlow.c.getValue();
                WizardOption option = null;
                Iterator<WizardOption> it = currentSetting.options.iterator();
                while (it.hasNext()) {
                    WizardOption candidateOption = it.next();
                    if (candidateOption.id.equals(stepId)) {
                        option = candidateOption;
                        break;
                    }
                }
                // Nothing happens when no option matches or ChatUiUtils.isSkippable rejects it.
                if (option != null && ChatUiUtils.isSkippable(currentSetting, option)) {
                    wizard2.answer("Skip for now", kf5.d("Skip for now"), stepId);
                }
                return Unit.INSTANCE;
            case 20:
                long position = ((vr5) obj).a;
                qb8 node = (qb8) this.d;
                node.getClass();
                // Nothing is launched when ou9.b finds no anchor.
                ub8 anchor = (ub8) ou9.b(node, vb8.a);
                if (anchor != null) {
                    pb8 callback = new pb8(node, position);
                    iga.f(node.L0(), null, null, new a1(node, position, anchor, callback, null), 3);
                }
                return Unit.INSTANCE;
            case 21:
                ((jb8) this.d).b.a((Callback3) obj);
                return Unit.INSTANCE;
            case 22:
                KeyEvent keyEvent = ((ae4) obj).a;
                rc8 input = (rc8) this.d;
                le8 selectionState = input.f;
                boolean editable = input.d;
                fu1 command;
                // Action 0 is KeyEvent.ACTION_DOWN. Key-up events and control characters produce
                // no text and go to the command lookup below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    d82 combiner = input.i;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A dead key is remembered and combined with the next typed character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The high bit is KeyCharacterMap.COMBINING_ACCENT; masking it off keeps
                        // the accent, and this key produces no text.
                        combiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKey = combiner.a;
                        if (deadKey != null) {
                            combiner.a = null;
                            // getDeadChar returns 0 when the pair does not combine, so the typed
                            // character is used alone and the accent is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = deadChar != 0 ? deadChar : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        command = new fu1(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                if (command != null) {
                    // Text for a non-editable field is not inserted and the event reports not
                    // consumed; inserted text also clears selectionState.a.
                    if (editable) {
                        input.a(CollectionsKt.h(command));
                        selectionState.a = null;
                    } else {
                        i = 0;
                    }
                } else if (tfa.g(keyEvent) == 2) {
                    wd4 keyCommand = lv9.a.w(keyEvent);
                    // The command is refused when none maps to the event, or when its c flag is
                    // set and the field is not editable.
                    if (keyCommand == null || (keyCommand.c && !editable)) {
                        i = 0;
                    } else {
                        yo6 handled = new yo6();
                        handled.c = true;
                        // The dispatcher runs the command against a fresh selection object and may
                        // set handled.c to false, which makes the event report not consumed.
                        ActionDispatcher dispatcher = new ActionDispatcher(keyCommand, input, handled, (byte) 17);
                        nd8 fieldValue = input.c;
                        uc8 selection = new uc8(fieldValue, input.g, input.a.d(), selectionState);
                        dispatcher.invoke(selection);
                        // A new field value is sent through input.j only when the selection or the
                        // text changed.
                        if (!me8.b(selection.f, fieldValue.b) || !Intrinsics.areEqual(selection.g, fieldValue.a)) {
                            input.j.b(nd8.a(fieldValue, selection.g, selection.f, 4));
                        }
                        input.h.e = true;
                        i = handled.c ? 1 : 0;
                    }
                } else {
                    i = 0;
                }
                return Boolean.valueOf(i != 0);
            default:
                // Kind 9 and any kind without its own case request microphone permission, passing
                // the argument as the Continuation and returning the call's result.
                return ((NodeViewModel) this.d).requestMicrophonePermission((Continuation) obj);
        }
    }
}
