package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskDispatcher extends ob3 implements ma3 {
    public final byte kind;

    public TaskDispatcher(Object receiver, byte kind) {
        this(0, receiver, NodeViewModel.class, referenceName(kind), referenceSignature(kind), 0, kind);
    }

    private static String referenceName(byte kind) {
        switch (kind) {
            case 28:
                return "declineGatewayTrustPrompt";
            case 29:
                return "refreshGatewayConnection";
            default:
                return "useSystemGatewayTrustPrompt";
        }
    }

    private static String referenceSignature(byte kind) {
        switch (kind) {
            case 28:
                return "declineGatewayTrustPrompt()V";
            case 29:
                return "refreshGatewayConnection()V";
            default:
                return "useSystemGatewayTrustPrompt()V";
        }
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        Object none = null;
        int i = 0;
        int fallback = 1;
        switch (kind) {
            case 0:
                {
                    View view = (View) this.d;
                    view.setImportantForContentCapture(1);
                    ContentCaptureSession session = view.getContentCaptureSession();
                    return session != null ? new g64(session, view, (byte) 16) : none;
                }
            case 1:
                ((Runnable) this.d).run();
                return kotlin.Unit.INSTANCE;
            case 2:
                ((NodeViewModel) this.d).J();
                return kotlin.Unit.INSTANCE;
            case 3:
            case 4:
                // moved to DictationMicAction
                return new DictationMicAction((NodeViewModel) this.d, kind).invoke();
            case 5:
                ((mp1) this.d).b(false);
                return kotlin.Unit.INSTANCE;
            case 6:
                {
                    ChatController chat = ((NodeViewModel) this.d).v().M3;
                    SessionRef current = chat.O();
                    String sessionKey = current != null ? current.a : null;
                    List pending;
                    synchronized (chat.B1) {
                        pending = CollectionsKt.j0(chat.B1);
                    }
                    if (!pending.isEmpty()) {
                        iga.f(chat.a, null, null, new ChatTask(pending, chat, sessionKey, null, (byte) 3), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                return ((mb8) this.d).S();
            case 8:
                {
                    NodeRuntime runtime = ((NodeViewModel) this.d).v();
                    runtime.u0(new RuntimeTask(runtime, null, (byte) 7));
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    w53 inactive = w53.Inactive;
                    f53 manager = (f53) this.d;
                    gd5 targets = manager.c;
                    gd5 events = manager.d;
                    l53 owner = manager.a;
                    a63 active = owner.f();
                    if (active == null) {
                        // No focused node: every pending event node becomes inactive
                        Object[] elements = events.b;
                        long[] metadata = events.a;
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - last) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((y43) elements[(group << 3) + slot]).B(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (active.m0) {
                        if (targets.c(active)) {
                            active.d1();
                        }
                        w53 state = active.c1();
                        if (!active.c.m0) {
                            j54.b("visitAncestors called on an unattached node");
                        }
                        u85 node = active.c;
                        zg4 layoutNode = n0a.k(active);
                        int depth = 0;
                        while (layoutNode != null) {
                            if ((((u85) layoutNode.E0.g).n & 0x1400) != 0) {
                                for (; node != null; node = node.r) {
                                    int flags = node.h;
                                    if ((flags & 0x1400) != 0) {
                                        if ((flags & 0x400) != 0) {
                                            depth++;
                                        }
                                        if (node instanceof y43 && events.c(node)) {
                                            if (depth <= 1) {
                                                ((y43) node).B(state);
                                            } else {
                                                ((y43) node).B(w53.ActiveParent);
                                            }
                                            events.l(node);
                                        }
                                    }
                                }
                            }
                            layoutNode = layoutNode.v();
                            if (layoutNode != null) {
                                q20 chain = layoutNode.E0;
                                if (chain != null) {
                                    node = (c68) chain.f;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Event nodes not reached from the focused node become inactive
                        Object[] elements = events.b;
                        long[] metadata = events.a;
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - last) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((y43) elements[(group << 3) + slot]).B(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    if (owner.f() == null || owner.c.c1() == inactive) {
                        owner.c();
                    }
                    targets.b();
                    events.b();
                    manager.e = false;
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                return a63.f1(((f63) this.d).u0);
            case 11:
                ((qt3) this.d).t1();
                return kotlin.Unit.INSTANCE;
            case 12:
                {
                    NodeRuntime runtime = ((NodeViewModel) this.d).v();
                    runtime.u0(new RuntimeTask(runtime, null, (byte) 9));
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    v94 database = (v94) this.d;
                    synchronized (database.f) {
                        or5 tracker = database.b.f;
                        ReentrantLock lock = tracker.a;
                        lock.lock();
                        try {
                            boolean[] flags = tracker.c;
                            Arrays.fill(flags, 0, flags.length, false);
                            tracker.d = true;
                        } finally {
                            lock.unlock();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    NodeRuntime runtime = (NodeRuntime) this.d;
                    String key = runtime.k();
                    return key != null ? new SessionRef(key, runtime.C0.get()) : none;
                }
            case 15:
                return ((AtomicLong) this.d).get();
            case 16:
                {
                    CapabilityRegistry registry = (CapabilityRegistry) this.d;
                    registry.getClass();
                    mo4 names = CollectionsKt.f();
                    names.add("device");
                    names.add("notifications");
                    names.add("system");
                    if ((Boolean) ((ma3) registry.c.d).a()) {
                        names.add("camera");
                    }
                    if ((Boolean) ((ma3) registry.g.d).a() || Boolean.FALSE) {
                        names.add("sms");
                    }
                    names.add("talk");
                    if ((Boolean) ((ma3) registry.d.d).a()) {
                        names.add("location");
                    }
                    if ((Boolean) ((ma3) registry.i.d).a()) {
                        names.add("photos");
                    }
                    names.add("contacts");
                    names.add("calendar");
                    if ((Boolean) ((ma3) registry.e.d).a() || (Boolean) ((ma3) registry.f.d).a()) {
                        names.add("motion");
                    }
                    if ((Boolean) ((ma3) registry.h.d).a()) {
                        names.add("callLog");
                    }
                    if ((Boolean) registry.b.a()) {
                        names.add("voiceWake");
                    }
                    if ((Boolean) ((ma3) registry.j.d).a()) {
                        names.add("mobileUI");
                    }
                    return CollectionsKt.c(names);
                }
            case 17:
                {
                    CapabilityRegistry registry = (CapabilityRegistry) this.d;
                    registry.getClass();
                    // Each requirement is evaluated once and cached
                    LinkedHashMap cache = new LinkedHashMap<>();
                    Iterable commands = registry.k;
                    ArrayList available = new ArrayList<>();
                    for (Object item : commands) {
                        Requirement requirement = ((CommandSpec) item).c;
                        if (requirement != null) {
                            ma3 check = (ma3) requirement.n;
                            Object allowed = cache.get(requirement);
                            if (allowed == null) {
                                allowed = check.a();
                                cache.put(requirement, allowed);
                            }
                            if (!(Boolean) allowed) {
                                continue;
                            }
                        }
                        available.add(item);
                    }
                    ArrayList result = new ArrayList<>(CollectionsKt.e(available, 10));
                    int size = available.size();
                    while (i < size) {
                        Object item = available.get(i);
                        i++;
                        result.add(((CommandSpec) item).a);
                    }
                    return result;
                }
            case 18:
                return ((NodeRuntime) this.d).D();
            case 19:
                return ((NodeRuntime) this.d).q0();
            case 20:
                {
                    NodeRuntime runtime = (NodeRuntime) this.d;
                    runtime.getClass();
                    RuntimeStep step = new RuntimeStep(runtime, (byte) 9);
                    runtime.t0(NodeRuntime.Y(runtime, 0L, 3), step);
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
            case 22:
            case 23:
                // The notification dispatcher's isReady, notificationDeliveryIntervalMs and reconnect: moved to
                // NotificationForwardingCalls (same kinds).
                return new NotificationForwardingCalls(this.d, this.kind).invoke();
            case 24:
                {
                    pl3 target = ((lm3) this.d).t;
                    return (target != null && target.j() ? target : none) != null ? true : i != 0;
                }
            case 25:
                return ((NodeRuntime) this.d).E();
            case 26:
                ((NodeViewModel) this.d).P();
                return kotlin.Unit.INSTANCE;
            case 27:
                ((NodeViewModel) this.d).n0();
                return kotlin.Unit.INSTANCE;
            case 28:
                {
                    NodeRuntime runtime = (NodeRuntime) ((NodeViewModel) this.d).f.getValue();
                    if (runtime != null) {
                        runtime.t0(NodeRuntime.Y(runtime, runtime.a(), 2), new RuntimeCommand(runtime, (byte) 8));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                ((NodeViewModel) this.d).N();
                return kotlin.Unit.INSTANCE;
        }
    }

    public TaskDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
