package unnamed;

import kotlin.Unit;

public final class GatewayHostPortContent implements ComposableFunction {

    public final byte variant;
    public final float scale;
    public final String host;
    public final Callback3 onHostChange;
    public final String port;
    public final Callback3 onPortChange;

    /**
     * Two layouts for the same host+port pair. Narrow widths or large scales stack the fields
     * vertically at full width; otherwise they sit side by side with a fixed-width port field.
     */
    public GatewayHostPortContent(float scale, String host, Callback3 onHostChange, String port, Callback3 onPortChange, byte variant) {
        this.variant = variant;
        this.scale = scale;
        this.host = host;
        this.onHostChange = onHostChange;
        this.port = port;
        this.onPortChange = onPortChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        s85 modifier = s85.a;
        Unit unit = Unit.INSTANCE;

        switch (this.variant) {

            case 0:
                xh4 columnScope = (xh4) p1;
                ComposerScope composer = (ComposerScope) p2;
                int flags = ((Integer) p3).intValue();
                columnScope.getClass();

                if (composer.X(flags & 1, (flags & 17) != 16)) {
                    OnboardingViews.labelledField(
                        LocalizedStringsKt.getAppString("Gateway URL"),
                        null,
                        ComposeUtils.rememberTransition(
                            -1478013767,
                            new GatewayHostPortContent(this.scale, this.host, this.onHostChange, this.port, this.onPortChange, (byte) 2),
                            composer),
                        composer, 384);
                } else {
                    composer.a0();
                }
                return unit;

            case 1:
                LayoutKeys r = StatusParser.r;
                LayoutKeys x = StatusParser.x;
                LayoutKeys s = StatusParser.s;
                LayoutKeys w = StatusParser.w;

                ElInfo boxConstraintsScope = (ElInfo) p1;
                ComposerScope composer2 = (ComposerScope) p2;
                int flags2 = ((Integer) p3).intValue();

                boxConstraintsScope.getClass();

                if ((flags2 & 6) == 0) {
                    flags2 = flags2 | (composer2.f(boxConstraintsScope) ? 4 : 2);
                }

                if (composer2.X(flags2 & 1, (flags2 & 19) != 18)) {
                    float a = boxConstraintsScope.maxWidth;
                    float b = this.scale;
                    String host = this.host;
                    Callback3 onHostChange = this.onHostChange;
                    String port = this.port;
                    Callback3 onPortChange = this.onPortChange;
                    NodeConstructor factory = NodeFactories.R0;

                    // narrow widths or large scales stack the fields
                    boolean useStacked = (a < 340.0f) || (b >= 1.3f);

                    if (!useStacked) {
                        // ---- side by side ----
                        composer2.g0(591354582);

                        RowLayoutPolicy measurePolicy = RememberedPairs.rememberPair(
                            new PaddingSpec(10.0f, true, new Logger3((byte) 12)),
                            EmptyMarker2.rowAlignment, composer2, 6);

                        // capture composition identity + scroll state
                        int identity = Long.hashCode(composer2.T);
                        ScrollState3 scrollState = composer2.l();

                        Config2 bgModifier = ShapeFactory.d(composer2, modifier);

                        Node2.k.getClass();

                        composer2.j0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.s0();
                        }

                        j15.g(w, composer2, measurePolicy);
                        j15.g(s, composer2, scrollState);
                        j15.g(x, composer2, identity);
                        j15.f(composer2);
                        j15.g(r, composer2, bgModifier);

                        // host field: flexible
                        ChannelComponents.showSelectField(
                            host, onHostChange,
                            LocalizedStringsKt.getAppString("Host"),
                            new ScaleFlagNode(1.0f, true),
                            0, null, false, false, 0, composer2, 0, 496);

                        // port field: fixed 104.dp
                        ChannelComponents.showSelectField(
                            port, onPortChange,
                            LocalizedStringsKt.getAppString("Port"),
                            SizeModifiers.o(modifier, 104.0f),
                            0, null, false, false, 0, composer2, 3072, 496);

                        composer2.q(true);
                        composer2.q(false);

                    } else {
                        // ---- stacked vertical ----
                        composer2.g0(590886668);

                        Config2 fillWidth = SizeModifiers.c(modifier, 1.0f);
                        at1 measurePolicy = ModifierFactory.a(
                            new PaddingSpec(10.0f, true, new Logger3((byte) 12)),
                            EmptyMarker2.m0, composer2, 6);

                        int identity = Long.hashCode(composer2.T);
                        ScrollState3 scrollState = composer2.l();

                        Config2 bgModifier = ShapeFactory.d(composer2, fillWidth);

                        Node2.k.getClass();

                        composer2.j0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.s0();
                        }

                        j15.g(w, composer2, measurePolicy);
                        j15.g(s, composer2, scrollState);
                        j15.g(x, composer2, identity);
                        j15.f(composer2);
                        j15.g(r, composer2, bgModifier);

                        // host field: fill-width
                        ChannelComponents.showSelectField(
                            host, onHostChange,
                            LocalizedStringsKt.getAppString("Host"),
                            SizeModifiers.c(modifier, 1.0f), 0, null, false, false, 0, composer2, 3072, 496);

                        // port field: fill-width
                        ChannelComponents.showSelectField(
                            port, onPortChange,
                            LocalizedStringsKt.getAppString("Port"),
                            SizeModifiers.c(modifier, 1.0f), 0, null, false, false, 0, composer2, 3072, 496);

                        composer2.q(true);
                        composer2.q(false);
                    }
                } else {
                    composer2.a0();
                }
                return unit;

            default:
                SectionScope sectionScope = (SectionScope) p1;
                ComposerScope composer3 = (ComposerScope) p2;
                int flags3 = ((Integer) p3).intValue();
                sectionScope.getClass();

                if (composer3.X(flags3 & 1, (flags3 & 17) != 16)) {
                    Containers.container(
                        SizeModifiers.c(modifier, 1.0f),
                        null,
                        ComposeUtils.rememberTransition(
                            600920227,
                            new GatewayHostPortContent(this.scale, this.host, this.onHostChange, this.port, this.onPortChange, (byte) 1),
                            composer3),
                        composer3, 3078, 6);
                    String hint = LocalizedStringsKt.getAppString("Use the Gateway computer's LAN address or secure remote hostname.");
                    Callback5 style = ThemeAccess.typography(composer3).bodyStyle;
                    TextLabel.b(hint, null, ((Palette) composer3.j(ThemeLocals.d)).l, null, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, style, composer3, 0, 0, 131066);
                } else {
                    composer3.a0();
                }
                return unit;
        }
    }
}
