/*
 * Renders one of several screen sections through a two-argument callback, picking the section from
 * a byte case index fixed at construction. Four constructors fill six untyped Object fields, and
 * invoke casts them to the types the chosen section needs, treating the first argument as a
 * Composer and the second as an Integer of flags. Case 1 draws a dashboard screen inline. Cases 4
 * to 7 run private build methods here. Case 2, case 3 and the default case hand the same fields to
 * other content classes. The fields are final, so each case's casts succeed only if the
 * constructor stored matching types.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Instances never change after construction, and each invoke call re-reads the same six fields, so
 * one instance can be invoked many times with different Composer and flag arguments.
 */
public final class ScreenLambda implements Function2 {

    /**
     * These six slots have no fixed meaning: each case casts them to its own types, for example
     * owner is an ActionBlock in case 1, a BooleanState in buildSessionList and an InputStyle in
     * buildStyleSection.
     */
    public final Object owner;
    public final Object model;
    public final Object title;
    public final Object message;
    public final Object session;
    public final Object handler;
    /**
     * Selects the branch in invoke; values 1 to 7 have their own cases, and any other byte value,
     * including 0 and negatives, falls through to the default branch.
     */
    public final byte caseIndex;

    /**
     * Always sets caseIndex to 4, so instances built here render buildPreviewSection, which reads
     * session as the SurfaceShape and message as the String stored below.
     */
    public ScreenLambda(LabelInfo owner, BooleanState model, String title, SurfaceShape session, String message, BooleanState handler) {
        this.caseIndex = 4;
        this.owner = owner;
        this.model = model;
        this.title = title;
        this.session = session;
        this.message = message;
        this.handler = handler;
    }

    /**
     * Stores each argument in the field of the same name and leaves type agreement with the chosen
     * case to the caller; a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public ScreenLambda(Object owner, Object model, Object title, Object message, Object session, Object handler, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.model = model;
        this.title = title;
        this.message = message;
        this.session = session;
        this.handler = handler;
    }


    /**
     * Parameter names and fields do not line up: action goes to owner, handler is stored in
     * session and owner is stored in handler. The stored types fit the casts in case 1, but invoke
     * reads only the fields, so callers must follow this mapping.
     */
    public ScreenLambda(ActionBlock action, String titleText, BooleanState model, Object message, BooleanState handler, BooleanState owner, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = action;
        this.title = titleText;
        this.model = model;
        this.message = message;
        this.session = handler;
        this.handler = owner;
    }

    /**
     * Always sets caseIndex to 7, routing invoke to buildSetupCodeEditor, which forwards session,
     * title, message, handler, owner and model in this same order.
     */
    public ScreenLambda(ErrorResult2 session, String title, String message, Callback3 handler, ActionBlock owner, ActionBlock model, int flags) {
        this.caseIndex = 7;
        this.session = session;
        this.title = title;
        this.message = message;
        this.handler = handler;
        this.owner = owner;
        this.model = model;
    }

    /**
     * Dispatches on caseIndex on every call; the branches here return Unit.INSTANCE, while case 2,
     * case 3 and the default return whatever their delegate's invoke returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 1:
                ActionBlock action2 = (ActionBlock) owner;
                String titleText2 = (String) title;
                BooleanState md = (BooleanState) model;
                DerivedState vv = (DerivedState) message;
                DerivedState vv2 = (BooleanState) session;
                DerivedState vv3 = (DerivedState) handler;
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                // The low bit of flags, and whether the low two bits differ from 2, are passed to
                // composer.X; when it returns false, the whole section is replaced by one
                // composer.a0 call. Example: flags 2 gives (0, false) and flags 3 gives (1, true).
                if (composer2.X(flags2 & 1, (flags2 & 3) != 2)) {
                    SizeValue c1 = SizeModifiers.c;
                    // The outer node's policy is built from a PaddingSpec of 10 and ColorToken.m0;
                    // this node holds the header row and the content box that follow.
                    ColumnPolicy policy3 = ModifierFactory.a(new PaddingSpec(10.0f, true, new Logger4((byte) 12)), ColorToken.m0, composer2, 6);
                    int hashCode3 = Long.hashCode(composer2.T);
                    ScrollState3 scrollState3 = composer2.l();
                    Modifier3 fx2 = ShapeFactory.d(composer2, c1);
                    Node2.k.getClass();
                    // Every node here follows the same sequence: j0, then k with ActiveNode.R0
                    // when composer.S is true or s0 otherwise, then policy, scroll state, hash and
                    // modifier are written through LayoutKeys w, s, x and r. Each of the four j0
                    // calls in this case is later matched by one q(true).
                    composer2.j0();
                    if (composer2.S) {
                        composer2.k(ActiveNode.R0);
                    } else {
                        composer2.s0();
                    }
                    LayoutKeys setPolicy3 = LayoutKeys.w;
                    Layout2.g(setPolicy3, composer2, policy3);
                    LayoutKeys setScroll2 = LayoutKeys.s;
                    Layout2.g(setScroll2, composer2, scrollState3);
                    Integer integer2 = hashCode3;
                    LayoutKeys setHash3 = LayoutKeys.x;
                    Layout2.g(setHash3, composer2, integer2);
                    Layout2.f(composer2);
                    LayoutKeys setMod3 = LayoutKeys.r;
                    Layout2.g(setMod3, composer2, fx2);
                    Modifier3 v5 = SizeModifiers.c(EmptyModifier.a, 1.0f);
                    VerticalAlignment z = ColorToken.Y;
                    // The header row's policy joins a PaddingSpec of 9 with ColorToken.Y. From
                    // here on the hash is written through HashUtils.w, instead of Layout2.g
                    // followed by Layout2.f.
                    PairState nx = RememberedPairs.a(new PaddingSpec(9.0f, true, new Logger4((byte) 12)), z, composer2, 54);
                    int hashCode4 = Long.hashCode(composer2.T);
                    ScrollState3 scrollState4 = composer2.l();
                    Modifier3 v6 = ShapeFactory.d(composer2, v5);
                    composer2.j0();
                    if (composer2.S) {
                        composer2.k(ActiveNode.R0);
                    } else {
                        composer2.s0();
                    }
                    Layout2.g(setPolicy3, composer2, nx);
                    Layout2.g(setScroll2, composer2, scrollState4);
                    HashUtils.w(hashCode4, composer2, setHash3, composer2);
                    Layout2.g(setMod3, composer2, v6);
                    // action2, read from the owner field, is handed to ChannelComponents.i
                    // together with the back arrow icon and the Back label.
                    ChannelComponents.i(0, 24, action2, composer2, ArrowIcons.b(), null, LocalizedStringsKt.d("Back"), false);
                    String s1 = LocalizedStringsKt.d("Dashboard");
                    Color2 b = ((ColorScheme2) composer2.j(LocalColors.g)).b;
                    long k = ((TypographyScheme) composer2.j(LocalColors.d)).k;
                    Text.b(s1, new ScaleFlagNode(1.0f, true), k, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, b, composer2, 0, 24960, 110584);
                    // The Open desktop button is emitted only when the message state is true and a
                    // title is present. Both arms open and close a g0/q(false) pair, so the group
                    // depth is the same whichever arm runs.
                    if (((Boolean) vv.getValue()).booleanValue() && titleText2 != null) {
                        composer2.g0(-1863168016);
                        Holder d2 = IconCache2.c();
                        String s2 = LocalizedStringsKt.d("Open desktop");
                        // The ScopedAction is rebuilt only when composer.f reports md as changed
                        // or the slot still holds the ComposerKeys.a marker; otherwise the object
                        // from composer.S is reused. The same reuse pattern recurs throughout the
                        // file.
                        boolean f = composer2.f(md);
                        Object o2 = composer2.S();
                        if (f || o2 == ComposerKeys.a) {
                            o2 = new ScopedAction(md, (byte) 16);
                            composer2.p0(o2);
                        }
                        ChannelComponents.i(0, 24, (ActionBlock) o2, composer2, d2, null, s2, false);
                        composer2.q(false);
                    } else {
                        composer2.g0(-1862960440);
                        composer2.q(false);
                    }
                    // The icon vector is built once and kept in the static IconCache.a; later
                    // passes skip the whole path construction and reuse the cached Holder.
                    Holder vector = IconCache.a;
                    if (vector == null) {
                        // All path coordinates below are in the 24 by 24 viewport declared by this
                        // builder.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Dashboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = DefaultTint.a;
                        FillBrush fill = new FillBrush(ColorOps.b);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 1);
                        pathBuilder.i(19.0f, 5.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.f(-4.0f);
                        pathBuilder.g(15.0f, 5.0f);
                        pathBuilder.f(4.0f);
                        pathBuilder.i(9.0f, 5.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.g(5.0f, 11.0f);
                        pathBuilder.g(5.0f, 5.0f);
                        pathBuilder.f(4.0f);
                        // This PathPoint is appended straight to the builder's node list, so it
                        // sits in the sequence exactly between the preceding f(4.0f) and the
                        // following n(6.0f). The same list is later passed to
                        // ImageVectorBuilder.b.
                        PathPoint point = new PathPoint(10.0f, 8.0f);
                        ArrayList nodes = pathBuilder.a;
                        nodes.add(point);
                        pathBuilder.n(6.0f);
                        pathBuilder.f(-4.0f);
                        pathBuilder.n(-6.0f);
                        pathBuilder.f(4.0f);
                        pathBuilder.i(9.0f, 17.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.g(5.0f, 19.0f);
                        pathBuilder.n(-2.0f);
                        pathBuilder.f(4.0f);
                        pathBuilder.i(21.0f, 3.0f);
                        pathBuilder.f(-8.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.f(8.0f);
                        pathBuilder.g(21.0f, 3.0f);
                        pathBuilder.b();
                        pathBuilder.i(11.0f, 3.0f);
                        pathBuilder.g(3.0f, 3.0f);
                        pathBuilder.n(10.0f);
                        pathBuilder.f(8.0f);
                        pathBuilder.g(11.0f, 3.0f);
                        pathBuilder.b();
                        pathBuilder.i(21.0f, 11.0f);
                        pathBuilder.f(-8.0f);
                        pathBuilder.n(10.0f);
                        pathBuilder.f(8.0f);
                        pathBuilder.g(21.0f, 11.0f);
                        pathBuilder.b();
                        pathBuilder.i(11.0f, 15.0f);
                        pathBuilder.g(3.0f, 15.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.f(8.0f);
                        pathBuilder.n(-6.0f);
                        pathBuilder.b();
                        ImageVectorBuilder.b(builder, nodes, 0, fill, null, 1.0f, 0, 2, 14336);
                        vector = builder.c();
                        IconCache.a = vector;
                    }
                    IconView.a(vector, null, null, ((TypographyScheme) composer2.j(LocalColors.d)).l, composer2, 48, 4);
                    // Closes the header row, so the box built next becomes its sibling inside the
                    // outer column.
                    composer2.q(true);
                    // The content box takes the full-width base plus a ScaleFlagNode of 1.0, and
                    // its policy comes from ContentRenderer.c with ColorToken.d.
                    Modifier3 v7 = SizeModifiers.c(EmptyModifier.a, 1.0f).d(new ScaleFlagNode(1.0f, true));
                    BoxPolicy cy2 = ContentRenderer.c(ColorToken.d, false);
                    int hashCode5 = Long.hashCode(composer2.T);
                    ScrollState3 g5 = composer2.l();
                    Modifier3 v8 = ShapeFactory.d(composer2, v7);
                    composer2.j0();
                    if (composer2.S) {
                        composer2.k(ActiveNode.R0);
                    } else {
                        composer2.s0();
                    }
                    Layout2.g(setPolicy3, composer2, cy2);
                    Layout2.g(setScroll2, composer2, g5);
                    HashUtils.w(hashCode5, composer2, setHash3, composer2);
                    Layout2.g(setMod3, composer2, v8);
                    // The agent value comes from the session field and may be null.
                    AgentInfo value = (AgentInfo) vv2.getValue();
                    // The empty state shows unless all three hold: the handler state is true, the
                    // agent is non-null and the title is non-null. Only then does Engine.a run.
                    if (!((Boolean) vv3.getValue()).booleanValue() || value == null || titleText2 == null) {
                        composer2.g0(1200127632);
                        Modifier3 v9 = PaddingModifiers.m(SizeModifiers.c(EmptyModifier.a, 1.0f), 0.0f, 48.0f, 0.0f, 0.0f, 13);
                        Alignment2 n0 = ColorToken.n0;
                        ColumnPolicy at2 = ModifierFactory.a(new PaddingSpec(6.0f, true, new Logger4((byte) 12)), n0, composer2, 54);
                        int hashCode6 = Long.hashCode(composer2.T);
                        ScrollState3 g6 = composer2.l();
                        Modifier3 v10 = ShapeFactory.d(composer2, v9);
                        composer2.j0();
                        if (composer2.S) {
                            composer2.k(ActiveNode.R0);
                        } else {
                            composer2.s0();
                        }
                        Layout2.g(setPolicy3, composer2, at2);
                        Layout2.g(setScroll2, composer2, g6);
                        HashUtils.w(hashCode6, composer2, setHash3, composer2);
                        Layout2.g(setMod3, composer2, v10);
                        // Inside this branch, the first message applies only when the handler
                        // state is true and an agent exists, which leaves a missing title as the
                        // cause. Example: handler true, agent present, title null gives Session
                        // dashboard unavailable and the go-back hint; handler false gives the
                        // gateway messages whatever the agent or title.
                        String s3 = ((Boolean) vv3.getValue()).booleanValue() && value != null ? LocalizedStringsKt.d("Session dashboard unavailable") : LocalizedStringsKt.d("Dashboard needs a connected gateway");
                        Color2 c2 = ((ColorScheme2) composer2.j(LocalColors.g)).c;
                        Text.b(s3, null, ((TypographyScheme) composer2.j(LocalColors.d)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, composer2, 0, 0, 131066);
                        String s4 = ((Boolean) vv3.getValue()).booleanValue() && value != null ? LocalizedStringsKt.d("Go back and select a session to open its dashboard.") : LocalizedStringsKt.d("Connect to your gateway to open this session dashboard.");
                        Color2 c3 = ((ColorScheme2) composer2.j(LocalColors.g)).d;
                        Text.b(s4, null, ((TypographyScheme) composer2.j(LocalColors.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c3, composer2, 0, 0, 131066);
                        // q(true) closes the message column node and q(false) closes this branch's
                        // g0 group.
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.g0(1199873525);
                        // composer.e0 is keyed with composer.J over the agent and the title. The
                        // two q(false) calls that follow close e0 and then g0.
                        composer2.e0(-515483369, composer2.J(value, titleText2));
                        Engine.a(value, titleText2, c1, composer2, 384);
                        composer2.q(false);
                        composer2.q(false);
                    }
                    // These two close the content box and the outer column, the last of the nodes
                    // opened in this case.
                    composer2.q(true);
                    composer2.q(true);
                } else {
                    composer2.a0();
                }
                return Unit.INSTANCE;
            case 2:
                // The workspace file page, moved to FilePageContent.
                return new FilePageContent(owner, title, model, message, session, handler).invoke(obj, obj2);
            case 3:
                // Fields are cast in owner, model, title, message, session, handler order and the
                // byte 3 is forwarded as the delegate's own case argument, so the stored types
                // must fit those casts.
                return new DisplaySettingsLambda((ActionBlock) owner, (InputStyle) model, (DerivedState) title, (NodeViewModel) message, (FloatHolder) session, (DerivedState) handler, (byte) 3).invoke(obj, obj2);
            case 4:
                return buildPreviewSection(obj, obj2);
            case 5:
                return buildSessionList(obj, obj2);
            case 6:
                return buildStyleSection(obj, obj2);
            case 7:
                return buildSetupCodeEditor(obj, obj2);
            // Reached for caseIndex 0, 8 and above, and negative values. owner and session are
            // cast to BooleanState and model to NodeViewModel, so an instance built for another
            // case fails here with ClassCastException.
            default:
                // The wake words editor, moved to WakeWordsEditorContent.
                return new WakeWordsEditorContent((BooleanState) owner, (NodeViewModel) model, (DerivedState) title, (DerivedState) message, (BooleanState) session, (DerivedState) handler).invoke(obj, obj2);
        }
    }

    /**
     * Renders a collapsible session list. A header surface is always drawn. Only while the owner
     * state is true, an indented column follows, with session rows capped at 20 until expanded,
     * plus a more entry when rows are hidden. owner and model are BooleanState, title and message
     * Strings, session a List of SessionEntry, handler a Callback3.
     */
    private final Object buildSessionList(Object obj, Object obj2) {
        DerivedState hasItems = (BooleanState) owner;
        DerivedState expanded = (BooleanState) model;
        String title8 = (String) title;
        String message8 = (String) message;
        List session8 = (List) session;
        Callback3 handler8 = (Callback3) handler;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.X(flags & 1, (flags & 3) != 2)) {
            // Using | instead of || makes both composer.f calls run on every pass; the header tap
            // action is rebuilt when either state is reported changed.
            boolean changedA = composer.f(hasItems) | composer.f(expanded);
            Object aLambda = composer.S();
            if (changedA || aLambda == ComposerKeys.a) {
                aLambda = new SessionRowAction(hasItems, expanded, (byte) 6);
                composer.p0(aLambda);
            }
            ActionBlock onTap = (ActionBlock) aLambda;
            EmptyModifier empty = EmptyModifier.a;
            Modifier3 base = SizeModifiers.c(empty, 1.0f);
            boolean changedT = composer.f(title8);
            Object tLambda = composer.S();
            if (changedT || tLambda == ComposerKeys.a) {
                // title8 feeds a ToggleFieldAction that becomes the selection callback of the
                // header modifier, rebuilt only when title8 is reported changed.
                tLambda = new ToggleFieldAction(title8, (byte) 12);
                composer.p0(tLambda);
            }
            Modifier3 clickable = SelectionModifiers.a(base, true, (Callback3) tLambda);
            SurfaceShape shape = ColorScheme3.b(4.0f);
            long color = ColorOps.f;
            CompositionKey typoKey = LocalColors.d;
            // The header content is SessionHeaderContent over message8 and hasItems, so the header
            // text comes from the message field.
            ClickableSurface.b(onTap, clickable, false, shape, color, ((TypographyScheme) composer.j(typoKey)).l, 0.0f, 0.0f, null, null,
                    ComposableLambdaFactory.c(1964840525, new SessionHeaderContent(message8, hasItems), composer), composer, 24576, 964);
            // Rows are emitted only while hasItems is true; otherwise an empty g0/q(false) group
            // keeps the group structure balanced.
            if (((Boolean) hasItems.getValue()).booleanValue()) {
                composer.g0(1842677027);
                long lineColor = ((TypographyScheme) composer.j(typoKey)).i;
                // The row column is indented by 7, then DrawModifiers.b applies a BorderDrawAction
                // in typography color i, then another 12 of padding is added. The draw action is
                // cached against changes to lineColor.
                Modifier3 indent = PaddingModifiers.m(empty, 7.0f, 0.0f, 0.0f, 0.0f, 14);
                boolean changedColor = composer.e(lineColor);
                Object drawLambda = composer.S();
                if (changedColor || drawLambda == ComposerKeys.a) {
                    drawLambda = new BorderDrawAction(lineColor, (byte) 3);
                    composer.p0(drawLambda);
                }
                Modifier3 listModifier = PaddingModifiers.m(DrawModifiers.b(indent, (Callback3) drawLambda), 12.0f, 0.0f, 0.0f, 0.0f, 14);
                ColumnPolicy policy = ModifierFactory.a(new PaddingSpec(2.0f, true, new Logger4((byte) 12)), ColorToken.m0, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                ScrollState3 scrollState = composer.l();
                Modifier3 mod = ShapeFactory.d(composer, listModifier);
                Node2.k.getClass();
                composer.j0();
                if (composer.S) {
                    composer.k(ActiveNode.R0);
                } else {
                    composer.s0();
                }
                Layout2.g(LayoutKeys.w, composer, policy);
                Layout2.g(LayoutKeys.s, composer, scrollState);
                Integer integer = hashCode;
                Layout2.g(LayoutKeys.x, composer, integer);
                Layout2.f(composer);
                Layout2.g(LayoutKeys.r, composer, mod);
                composer.g0(76378436);
                // index only feeds the fallback key below and advances once per emitted row.
                int index = 0;
                // Collapsed lists show only the first 20 entries
                for (Object item : ((Boolean) expanded.getValue()).booleanValue() ? session8 : ListOps.e0(session8, 20)) {
                    int nextIndex = index + 1;
                    // index can only turn negative after int overflow; in that case the loop ends
                    // with an exception instead of building a row.
                    if (index < 0) {
                        CollectionChecks.n();
                        throw null;
                    }
                    SessionEntry entry = (SessionEntry) item;
                    String key = entry.a;
                    // Entries without an id get a synthetic key from position, b and the hash of
                    // c, with a null c replaced first. Example: index 3, b main and c x give
                    // 3:main:120, since x hashes to 120. Entries sharing b and c still differ by
                    // index.
                    if (key == null) {
                        String b = entry.b;
                        String c = entry.c;
                        if (c == null) {
                            c = "";
                        }
                        key = index + ":" + b + ":" + c.hashCode();
                    }
                    SessionRowModel row = SessionRows.f(SessionEntry.a(entry, key, null, null, null, false, null, 62), false);
                    // Both composer.f on handler8 and composer.h on row always run because of the
                    // non-short-circuit |; the click action is rebuilt when either reports a
                    // change.
                    boolean changedRow = composer.f(handler8) | composer.h(row);
                    Object rowLambda = composer.S();
                    if (changedRow || rowLambda == ComposerKeys.a) {
                        rowLambda = new SessionClickAction(handler8, row, (byte) 2);
                        composer.p0(rowLambda);
                    }
                    SessionRows.a(row, null, (ActionBlock) rowLambda, composer, 0);
                    index = nextIndex;
                }
                composer.q(false);
                // The more entry appears only while collapsed and the list holds more than 20
                // items. Example: 25 sessions collapsed show 20 rows plus this entry; expanded,
                // all 25 show and the entry disappears; exactly 20 never shows it.
                if (!((Boolean) expanded.getValue()).booleanValue() && session8.size() > 20) {
                    composer.g0(-1926844744);
                    boolean changedExpanded = composer.f(expanded);
                    Object expandLambda = composer.S();
                    if (changedExpanded || expandLambda == ComposerKeys.a) {
                        expandLambda = new ExpandAction(expanded, (byte) 23);
                        composer.p0(expandLambda);
                    }
                    ActionBlock onExpand = (ActionBlock) expandLambda;
                    Modifier3 moreBase = SizeModifiers.c(empty, 1.0f);
                    // This semantics callback has no keys, so it is created once and reused on
                    // every later pass.
                    Object semanticsLambda = composer.S();
                    if (semanticsLambda == ComposerKeys.a) {
                        semanticsLambda = new SemanticsAction((byte) 16);
                        composer.p0(semanticsLambda);
                    }
                    // MoreSessionsContent receives the full session list, not the truncated one.
                    ClickableSurface.b(onExpand, SelectionModifiers.a(moreBase, false, (Callback3) semanticsLambda), false, ColorScheme3.b(4.0f), ColorOps.f, ((TypographyScheme) composer.j(LocalColors.d)).l, 0.0f, 0.0f,
                            null, null, ComposableLambdaFactory.c(900577209, new MoreSessionsContent(session8, (byte) 0), composer), composer, 24576, 964);
                    composer.q(false);
                } else {
                    composer.g0(-1925869329);
                    composer.q(false);
                }
                // q(true) closes the row column node and q(false) closes the hasItems group.
                composer.q(true);
                composer.q(false);
            } else {
                composer.g0(1844550016);
                composer.q(false);
            }
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a switch item whose summary is the d text of the RowDensity in the model state. It
     * then lays out a bottom sheet on the handle from message, whose content is a StyleListLambda
     * over the view model, the selected state and the handler state.
     */
    private final Object buildStyleSection(Object obj, Object obj2) {
        InputStyle style = (InputStyle) owner;
        DerivedState model = (BooleanState) this.model;
        NodeViewModel viewModel = (NodeViewModel) title;
        BottomSheetHandle scope = (BottomSheetHandle) message;
        DerivedState selected = (DerivedState) session;
        DerivedState handler = (DerivedState) this.handler;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.X(flags & 1, (flags & 3) != 2)) {
            String titleText = ((RowDensity) model.getValue()).d;
            Holder icon = HolderFactory.f();
            Modifier3 itemModifier = style.d;
            // All three checks always run through |; the switch action is rebuilt when any of
            // style, model or viewModel is reported changed.
            boolean changed = composer.h(style) | composer.f(model) | composer.h(viewModel);
            Object lambda = composer.S();
            if (changed || lambda == ComposerKeys.a) {
                lambda = new ViewActionFunction(style, viewModel, model, (byte) 14);
                composer.p0(lambda);
            }
            // The label is a fixed escaped literal. The item also receives the icon from
            // HolderFactory.f and style.d as its modifier.
            MiuixComponentsKt.ItemWithSwitchFull("\u6837\u5f0f", titleText, null, null, null, null, false, false, (ActionBlock) lambda, false, icon, itemModifier, composer, 100663302, 0, 1276);
            Object o3 = composer.S();
            // TaskHandler has no keys, so it is created once and then handed to SheetLayout.a as a
            // Callback3.
            if (o3 == ComposerKeys.a) {
                o3 = new TaskHandler((byte) 9);
                composer.p0(o3);
            }
            SheetLayout.a(scope, null, (Callback3) o3, null, null, ComposableLambdaFactory.c(1309380835, new StyleListLambda(scope, viewModel, selected, handler), composer), composer, 196992, 13);
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a preview card: an optional image from the model state, then a padded text column
     * with the message and a status area driven by the handler state. The first constructor builds
     * instances for this method by fixing caseIndex 4.
     */
    private final Object buildPreviewSection(Object obj, Object obj2) {
        LabelInfo mediaItem = (LabelInfo) owner;
        DerivedState previewState = (BooleanState) model;
        String titleText = (String) title;
        SurfaceShape displayType = (SurfaceShape) session;
        String message12 = (String) message;
        DerivedState selectedFlag = (BooleanState) handler;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.X(flags & 1, (flags & 3) != 2)) {
            Modifier3 empty = EmptyModifier.a;
            Modifier3 base = SizeModifiers.c(empty, 1.0f);
            Alignment2 m0 = ColorToken.m0;
            ColumnPolicy policy = ModifierFactory.a(Alignments.c, m0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ScrollState3 scrollState = composer.l();
            Modifier3 mod = ShapeFactory.d(composer, base);
            Node2.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(ActiveNode.R0);
            } else {
                composer.s0();
            }
            LayoutKeys setPolicy = LayoutKeys.w;
            Layout2.g(setPolicy, composer, policy);
            LayoutKeys setScroll = LayoutKeys.s;
            Layout2.g(setScroll, composer, scrollState);
            Integer integer = hashCode;
            LayoutKeys setHash = LayoutKeys.x;
            Layout2.g(setHash, composer, integer);
            Layout2.f(composer);
            LayoutKeys setMod = LayoutKeys.r;
            Layout2.g(setMod, composer, mod);
            // A null image emits only an empty group; otherwise the image is drawn through
            // ClipModifiers.b with the SurfaceShape from session, followed by the modifier of the
            // label loaded for titleText.
            PreviewImage image = (PreviewImage) previewState.getValue();
            if (image == null) {
                composer.g0(1533658917);
                composer.q(false);
            } else {
                composer.g0(1533658918);
                LabelInfo label = LabelLoader.b(titleText, composer, 0);
                Modifier3 imageModifier = ClipModifiers.b(SizeModifiers.g(SizeModifiers.c(empty, 1.0f), 0.0f, 120.0f, 1), displayType);
                Modifier3 labelModifier;
                // Falls back to the empty modifier when LabelLoader.b returns null or its c
                // modifier is null, so the chain below never receives null.
                if (label == null || (labelModifier = label.c) == null) {
                    labelModifier = empty;
                }
                ImageContent.b(image, null, imageModifier.d(labelModifier), ContentScales.a, composer, 24624, 232);
                composer.q(false);
            }
            // The text column uses the padded full-width base followed by mediaItem.c, or by the
            // empty modifier when mediaItem or its c is null.
            Modifier3 paddedBase = PaddingModifiers.j(SizeModifiers.c(empty, 1.0f), 10.0f, 8.0f);
            Modifier3 itemModifier = empty;
            if (mediaItem != null) {
                Modifier3 mediaModifier = mediaItem.c;
                if (mediaModifier != null) {
                    itemModifier = mediaModifier;
                }
            }
            Modifier3 textColumn = paddedBase.d(itemModifier);
            ColumnPolicy policy2 = ModifierFactory.a(new PaddingSpec(3.0f, true, new Logger4((byte) 12)), m0, composer, 6);
            int hashCode1 = Long.hashCode(composer.T);
            ScrollState3 scrollState2 = composer.l();
            Modifier3 mod2 = ShapeFactory.d(composer, textColumn);
            composer.j0();
            if (composer.S) {
                composer.k(ActiveNode.R0);
            } else {
                composer.s0();
            }
            Layout2.g(setPolicy, composer, policy2);
            Layout2.g(setScroll, composer, scrollState2);
            HashUtils.w(hashCode1, composer, setHash, composer);
            Layout2.g(setMod, composer, mod2);
            Color2 g3 = ThemeAccessor.h(composer).g;
            Text.b(message12, null, ThemeAccessor.e(composer).l, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, g3, composer, 0, 24960, 110586);
            // Three results drive the status area: null shows a loading line, PreviewNone.a shows
            // a no-preview line, PreviewLoaded shows its b and c fields. Any other PreviewResult
            // ends in the exception built by StringFormatter.d.
            PreviewResult value1 = (PreviewResult) selectedFlag.getValue();
            if (value1 == null) {
                composer.g0(-785183518);
                String s1 = LocalizedStringsKt.d("Loading preview\u2026");
                Color2 f = ThemeAccessor.h(composer).f;
                Text.b(s1, null, ThemeAccessor.e(composer).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, f, composer, 0, 0, 131066);
                composer.q(false);
            } else if (value1.equals(PreviewNone.a)) {
                composer.g0(-785012863);
                String s12 = LocalizedStringsKt.d("No preview available");
                Color2 d1 = ThemeAccessor.h(composer).d;
                Text.b(s12, null, ThemeAccessor.e(composer).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, d1, composer, 0, 0, 131066);
                composer.q(false);
            } else {
                if (!(value1 instanceof PreviewLoaded)) {
                    throw StringFormatter.d(667407160, composer, false);
                }
                composer.g0(-784834272);
                PreviewData data = ((PreviewLoaded) value1).a;
                // b and c are each optional and drawn independently, so a loaded preview with both
                // null shows no status text at all. b uses a Color2 derived from theme d through
                // Color2.b with FontWeights.w.
                String b = data.b;
                if (b == null) {
                    composer.g0(-784808326);
                    composer.q(false);
                } else {
                    composer.g0(-784808325);
                    Color2 ve = Color2.b(ThemeAccessor.h(composer).d, 0L, 0L, FontWeights.w, null, 0L, 0L, null, 0, 16777211);
                    Text.b(b, null, ThemeAccessor.e(composer).k, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, ve, composer, 0, 24960, 110586);
                    composer.q(false);
                }
                String c1 = data.c;
                if (c1 == null) {
                    composer.g0(-784463699);
                    composer.q(false);
                } else {
                    composer.g0(-784463698);
                    Color2 f = ThemeAccessor.h(composer).f;
                    Text.b(c1, null, ThemeAccessor.e(composer).l, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, f, composer, 0, 24960, 110586);
                    composer.q(false);
                }
                composer.q(false);
            }
            // The two q(true) calls close the text column and the outer column opened at the start
            // of this method.
            composer.q(true);
            composer.q(true);
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the six fields, cast to their types, to SetupCodeScreen.a with ChangedFlags.b(9) as
     * its flags. obj2 is only unboxed, so a null obj2 makes getClass throw NullPointerException.
     */
    private final Object buildSetupCodeEditor(Object obj, Object obj2) {
        ErrorResult2 s = (ErrorResult2) session;
        String title8 = (String) title;
        String message9 = (String) message;
        Callback3 handler9 = (Callback3) handler;
        ActionBlock owner9 = (ActionBlock) owner;
        ActionBlock model9 = (ActionBlock) model;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SetupCodeScreen.a(s, title8, message9, handler9, owner9, model9, composer, ChangedFlags.b(9));
        return Unit.INSTANCE;
    }
}
