/*
 * On each call, a runs one body chosen by opcode, with target and argument cast to the types that
 * body expects, so a mismatched pair fails with ClassCastException. Most bodies forward to a
 * callback, view model or camera manager and return kotlin.Unit.INSTANCE, while opcodes 2, 9, 16,
 * 17, 18 and 26 return other values. The settings bodies for opcodes 6, 7, 8 and 12 write to
 * AppSettings and then publish the new value to a flow. All fields are final, so one instance
 * repeats the same action each time it is called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.camera2.CameraManager;
import android.view.KeyEvent;
import android.widget.Toast;

// Several small callbacks share this class; the opcode selects which body runs.
public final class SwitchTask3 implements ma3 {
    /**
     * Any value outside 0 to 28 falls through to the default body.
     */
    public final byte opcode;

    public final Object target;
    public final Object argument;

    /**
     * Arguments come in the order target, argument, opcode.
     */
    public SwitchTask3(Object diff, Object node, byte opcode) {
        this.opcode = opcode;
        this.target = diff;
        this.argument = node;
    }

    @Override
    public final Object a() {
        // Only cases 7 and 8 assign this; it stays null when there is no active session or its
        // snapshot is null.
        SessionSnapshot value = null;
        switch (opcode) {
            case 2:
                // Passes on the dispatcher's result, where most cases return kotlin.Unit.INSTANCE.
                return AndroidOwner.dispatchKeyEvent(
                    (AndroidOwner) target,
                    (KeyEvent) argument);
            // A null argument is stored as it is, which clears the listener.
            case 13:
                ((GestureHolder) target).listener = (ma3) argument;
                return kotlin.Unit.INSTANCE;
            // Passes only the event's value to the callback, not the event itself.
            case 27:
                ((oa3) target).b(((ApprovalEvent) argument).value);
                return kotlin.Unit.INSTANCE;
            // Forwards the event to the node's onDraw callback.
            case 19:
                DrawCacheNode drawNode = (DrawCacheNode) target;
                DrawCacheEvent event = (DrawCacheEvent) argument;
                drawNode.onDraw.b(event);
                return kotlin.Unit.INSTANCE;
            // Writes the page key to SharedPreferences before publishing the page on
            // startupPageFlow; apply updates memory at once and writes to disk in the background.
            case 12:
                NodeViewModel startupModel = (NodeViewModel) target;
                StartupPage page = (StartupPage) argument;
                AppSettings settings = startupModel.settings;
                // Throws NullPointerException when the view model has no settings.
                settings.getClass();
                
                String pageKey = page.key;
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putString("appearance.startupPage", pageKey);
                editor.apply();
                settings.startupPageFlow.i(null, page);

                return kotlin.Unit.INSTANCE;
            // Hands a DispatchedSuspendBlock for the controller to iga.f with scopeHolder, and
            // returns without waiting for it.
            case 17:
                v32 scopeHolder = (v32) target;
                ImageLoadController controller = (ImageLoadController) argument;
                iga.f(scopeHolder, null, null, new DispatchedSuspendBlock(controller, null, (byte) 0), 3);
                // This case returns Boolean.TRUE, not kotlin.Unit.INSTANCE. Callers of opcode 17 may depend on
                // that.
                return Boolean.TRUE;
            // Prefers the layout from lambda, calling lambda.a() at most once; a null lambda or a
            // null result falls through.
            case 18:
                ma3 lambda = (ma3) target;
                pi5 source = (pi5) argument;
                if (lambda != null) {
                    xn6 layout = (xn6) lambda.a();
                    if (layout != null) {
                        return layout;
                    }
                }
                // Without a layout, this returns null unless source.e1().m0 is true; in that case
                // it returns a value built from source.h.
                pi5 displaySource = source.e1().m0 ? source : null;
                return displaySource == null ? null
                    : i2a.b(0L, xea.d(displaySource.h));
            case 5:
                iu0 ch = (iu0) target;
                ch.b(argument);
                return kotlin.Unit.INSTANCE;
            // Overwrites v0 on every call with a value recomputed from q0, so earlier results are
            // not kept.
            case 14:
                y40 node = (y40) target;
                bh4 block = (bh4) argument;
                node.v0 = node.q0.a(block.c.e(), block.getLayoutDirection(), block);
                return kotlin.Unit.INSTANCE;
            // A null title leaves any earlier pendingSession in place. The session is published
            // before the status check, and the status is cleared only when modelFlow's value
            // equals lastSession.
            case 25:
                SessionInit snapshot = (SessionInit) target;
                ChatViewModel chatModel = (ChatViewModel) argument;
                String title = snapshot.title;
                if (title != null) {
                    chatModel.pendingSession = title;
                }
                chatModel.sessionFlow.h(snapshot.session);
                if (Objects2.areEqual(
                    chatModel.modelFlow.getValue(), chatModel.lastSession)) {
                    ChatViewModel.setStatus(chatModel, null);
                }
                return kotlin.Unit.INSTANCE;
            // A Throwable without a message passes null, the same value that cases 23 and 25 use
            // to clear the status.
            case 24:
                ChatViewModel.setStatus((ChatViewModel) target,
                    ((Throwable) argument).getMessage());
                return kotlin.Unit.INSTANCE;
            // Calls gfa.e on the context before clearing the status.
            case 23:
                m32 context = (m32) target;
                ChatViewModel viewModel = (ChatViewModel) argument;
                gfa.e(context);
                ChatViewModel.setStatus(viewModel, null);
                return kotlin.Unit.INSTANCE;
            // selectionState is written only when tfv differs from it in b (as judged by me8.b) or
            // in c, so an equal value leaves the state unchanged.
            case 15:
                nd8 tfv = (nd8) target;
                ValueState selectionState = (ValueState) argument;
                if (
                    !me8.b(
                        tfv.b,
                        ((nd8) selectionState.getValue())
                            .b)
                    || !Objects2.areEqual(
                        tfv.c,
                        ((nd8) selectionState.getValue())
                            .c)) {
                    selectionState.setValue(tfv);
                }
                return kotlin.Unit.INSTANCE;
            // A null registry returns current unchanged.
            case 16:
                ListenerRegistry registry = (ListenerRegistry) target;
                Environment2 current = (Environment2) argument;
                if (registry != null) {
                    ListenerList list = registry.listeners;
                    Environment2 baseEnvironment = registry.base;
                    // Each listener, in list order, edits one EnvironmentBuilder seeded with base,
                    // and the builder's base becomes the new base; an empty list leaves base as it
                    // was.
                    if (!list.isEmpty()) {
                        EnvironmentBuilder builder = new EnvironmentBuilder(baseEnvironment);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            Object obj = list.get(i);
                            ((oa3) obj).b(builder);
                        }
                        baseEnvironment = builder.base;
                    }
                    // The base is stored back even when unchanged, and it replaces current in the
                    // return value only when it is non-null.
                    registry.base = baseEnvironment;
                    if (baseEnvironment != null) {
                        current = baseEnvironment;
                    }
                }
                return current;
            // The filter runs only when sectionRef.c holds a section; otherwise nothing happens.
            case 28:
                dp6 sectionRef = (dp6) target;
                FilterPredicate filter = (FilterPredicate) argument;
                AttachmentSection section = (AttachmentSection) sectionRef.c;
                if (section != null) {
                    filter.apply(section);
                }
                return kotlin.Unit.INSTANCE;
            // Opcodes 20, 21 and 22 all unregister a camera availability callback. They differ
            // only in the callback class and in whether the CameraManager is given directly or
            // read from a holder.
            case 22:
                ((CameraManager) target).unregisterAvailabilityCallback((CameraAvailabilityListener) argument);
                return kotlin.Unit.INSTANCE;
            case 20:
                ((CameraManager) target).unregisterAvailabilityCallback((CameraAvailabilityCallback) argument);
                return kotlin.Unit.INSTANCE;
            case 21:
                CameraAvailabilityHolder cameraHolder = (CameraAvailabilityHolder) target;
                CameraAvailabilityListener listener = (CameraAvailabilityListener) argument;
                cameraHolder.cameraManager.unregisterAvailabilityCallback(listener);
                return kotlin.Unit.INSTANCE;
            case 26:
                // moved to VoiceNoteLongPress
                return new VoiceNoteLongPress((FeedbackController) target, (ActionCallback) argument).invoke();
            // Like opcode 26, this returns the helper's invoke result instead of Unit.
            case 9:
                return new TextScaleStore((NodeViewModel) target, (FloatHolder) argument).invoke();
            // Passes only the summary's id to the callback.
            case 1:
                oa3 agentsCallback0 = (oa3) target;
                GatewayAgentSummary summary = (GatewayAgentSummary) argument;
                agentsCallback0.b(summary.id);
                return kotlin.Unit.INSTANCE;
            // scopeClosed0 is true when no snapshot exists, and changed0 is its negation; both go
            // to updateSetting with the snapshot. With no active session, only the local setting
            // changes.
            case 7:
                NodeViewModel vm = (NodeViewModel) target;
                ThemeOption option = (ThemeOption) argument;
                option.getClass();
                ChatRepository repo0 = (ChatRepository) vm.activeSessionState.getValue();
                if (repo0 != null) {
                    value = repo0.snapshot();
                }
                boolean scopeClosed0 = value == null;
                AppSettings settings0 = vm.settings;
                boolean changed0 = !scopeClosed0;
                // Other code that synchronizes on the same AppSettings cannot run between
                // updateSetting and the themeFlow update.
                synchronized (settings0) {
                    DrawableHolder applier0 = new DrawableHolder(option, (byte) 1);
                    settings0.updateSetting(
                        "ui.theme", option.key,
                        changed0, value, scopeClosed0, applier0);
                    settings0.themeFlow.i(null, option);
                }
                // The remote push happens only when there is a snapshot, and it runs outside the
                // lock.
                if (!scopeClosed0) {
                    vm.pushRemoteSetting("ui.theme", option.key);
                }
                return kotlin.Unit.INSTANCE;
            // Follows the same steps as opcode 7 for the accent color, stored and pushed as the
            // string from ColorPalette.toHexString; the accent flow is updated with h, where the
            // theme flow uses i.
            case 8:
                NodeViewModel accentModel = (NodeViewModel) target;
                Long accentColor = (Long) argument;
                ChatRepository repo1 = (ChatRepository) accentModel.activeSessionState.getValue();
                if (repo1 != null) {
                    value = repo1.snapshot();
                }
                boolean scopeClosed1 = value == null;
                AppSettings settings1 = accentModel.settings;
                boolean changed1 = !scopeClosed1;
                synchronized (settings1) {
                    DrawableHolder applier1 = new DrawableHolder(accentColor, (byte) 0);
                    settings1.updateSetting(
                        "ui.accent", ColorPalette.toHexString(accentColor),
                        changed1, value, scopeClosed1, applier1);
                    settings1.accentFlow.h(accentColor);
                }
                if (!scopeClosed1) {
                    String hex0 = ColorPalette.toHexString(accentColor);
                    accentModel.pushRemoteSetting("ui.accent", hex0);
                }
                return kotlin.Unit.INSTANCE;
            // Does nothing when the channel is the same reference as the current appUpdateSource.
            case 6:
                NodeViewModel v0 = (NodeViewModel) target;
                ReleaseChannel channel0 = (ReleaseChannel) argument;
                AppSettings settings3 = v0.settings;
                if (settings3.appUpdateSource.getValue() != channel0) {
                    // Stores the channel's name() string and publishes the channel. It then calls
                    // g(null) on any refreshJob and drops it, clears pendingUpdate and resets
                    // updateState to a new InitialUpdateState.
                    SharedPreferences.Editor edit = settings3.prefs.edit();
                    edit.putString("appUpdate.source", channel0.name());
                    edit.apply();
                    settings3.appUpdateFlow.i(null, channel0);
                    db4 handle = v0.refreshJob;
                    if (handle != null) {
                        handle.g(null);
                    }
                    v0.refreshJob = null;
                    v0.pendingUpdate.h(null);
                    yv7 mutableState = v0.updateState;
                    InitialUpdateState initial = new InitialUpdateState();
                    mutableState.getClass();
                    mutableState.i(null, initial);
                }
                return kotlin.Unit.INSTANCE;
            case 0:
                ((LambdaDispatcher) target).invoke((ActiveCamera) argument);
                return kotlin.Unit.INSTANCE;
            // Compares the current axis values with those recorded on the last call. dx or dy is 0
            // when its axis or its last value is missing, so the first call only records a
            // baseline.
            case 3:
                r47 ds = (r47) target;
                vf hit = (vf) argument;

                j47 hAxis = ds.r;
                j47 vAxis = ds.s;
                Float lastH = ds.h;
                Float lastV = ds.n;
                // A last horizontal value of 10 and a current one of 14 give dx 4, and the updates
                // run. A repeat call at 14 gives 0 and skips them.
                float dx = (hAxis != null && lastH != null) ? ((Number) hAxis.a.a()).floatValue() - lastH : 0f;
                float dy = (vAxis != null && lastV != null) ? ((Number) vAxis.a.a()).floatValue() - lastV : 0f;
                if (dx != 0f || dy != 0f) {
                    // The slot is computed before the bounds updates and is reused below for the
                    // dragged entry.
                    int slot = hit.A(ds.c);
                    w87 left = ((w87) hit.s().b(hit.X));
                    if (left != null) {
                        // An IllegalStateException from one bounds update is swallowed, so the
                        // other side, the invalidate and the drag step still run.
                        try {
                            s4 la = hit.Z;
                            if (la != null) {
                                Rect leftBounds = hit.k(left);
                                la.a.setBoundsInScreen(leftBounds);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    w87 right = ((w87) hit.s().b(hit.Y));
                    if (right != null) {
                        try {
                            s4 ra = hit.m0;
                            if (ra != null) {
                                Rect rightBounds = hit.k(right);
                                ra.a.setBoundsInScreen(rightBounds);
                            }
                        } catch (IllegalStateException e2) {
                        }
                    }
                    hit.n.invalidate();
                    w87 dragged = ((w87) hit.s().b(slot));
                    if (dragged != null) {
                        u87 draggedSemantics = dragged.a;
                        if (draggedSemantics != null) {
                            zg4 draggedNode = draggedSemantics.c;
                            if (draggedNode != null) {
                                // Each axis is recorded for the slot only when that axis exists.
                                if (hAxis != null) hit.o0.i(slot, hAxis);
                                if (vAxis != null) hit.p0.i(slot, vAxis);
                                hit.w(draggedNode);
                            }
                        }
                    }
                }
                // The current values become the new baseline whether or not anything moved.
                if (hAxis != null) ds.h = (Float) hAxis.a.a();
                if (vAxis != null) ds.n = (Float) vAxis.a.a();
                return kotlin.Unit.INSTANCE;
            // Calls supply on every run and keeps only the latest result in resultRef.c.
            case 4:
                dp6 resultRef = (dp6) target;
                ma3 supply = (ma3) argument;
                Object result = supply.a();
                resultRef.c = result;
                return kotlin.Unit.INSTANCE;
            // Hands ClearImageCacheTask to iga.f with the scope from r9a.b. The toast is shown
            // right afterwards, without waiting for or checking the task, and 0 is
            // Toast.LENGTH_SHORT.
            case 10:
                NodeViewModel cacheModel = (NodeViewModel) target;
                Context context0 = (Context) argument;
                v32 vmScope = r9a.b(cacheModel);
                iga.f(vmScope, null, null, new ClearImageCacheTask(cacheModel, null, (byte) 2), 3);
                Toast.makeText(context0, "已清理图片缓存", 0).show();
                return kotlin.Unit.INSTANCE;
            // Passes argument to the callback unchanged, with no cast.
            case 11:
                ((oa3) target).b(argument);
                return kotlin.Unit.INSTANCE;
            // Handles every opcode not matched above, treating target as oa3 and argument as
            // ChatQuestionPrompt; opcode 29, for example, lands here.
            default:
                oa3 callback5 = (oa3) target;
                ChatQuestionPrompt prompt = (ChatQuestionPrompt) argument;
                callback5.b(prompt);
                return kotlin.Unit.INSTANCE;
        }
    }
}
