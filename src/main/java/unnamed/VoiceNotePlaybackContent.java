/*
 * Draws a voice-note card: an outer column holding a row with a play button, a mic icon and a text
 * column (title plus an optional status line), then a progress slider, then a row with position
 * and duration labels. When composer.X returns false, only composer.a0() runs. Each of the four
 * layout nodes follows the same sequence: j0, then create with nodeFactory or call s0 depending on
 * composer.S, then set policy, locals, key hash and modifier, and later close with q(true). All
 * inputs are the fields captured at construction.
 */
package unnamed;

public final class VoiceNotePlaybackContent implements cb3 {

    public final long positionMs;
    public final long durationMs;
    public final boolean autoPlay;
    public final String statusText;
    public final boolean paused;
    public final oa3 sliderStyle;
    public final ma3 shape;
    public final boolean isDarkTheme;
    public final boolean isEnabled;
    public final ContentBlock content;
    public final boolean preparing;

    public VoiceNotePlaybackContent(
        long positionMs,
        long durationMs,
        boolean autoPlay,
        String statusText,
        boolean paused,
        oa3 sliderStyle,
        ma3 shape,
        boolean isDarkTheme,
        boolean isEnabled,
        ContentBlock content,
        boolean preparing
    ) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.autoPlay = autoPlay;
        this.statusText = statusText;
        this.paused = paused;
        this.sliderStyle = sliderStyle;
        this.shape = shape;
        this.isDarkTheme = isDarkTheme;
        this.isEnabled = isEnabled;
        this.content = content;
        this.preparing = preparing;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // X receives bit 0 of changed and whether the low two bits differ from 2. For example
        // changed = 2 gives (2 & 3) != 2, which is false.
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            s85 companion = s85.a;
            v85 outerModifier = tz9.j(to7.c(companion, 1.0F), 10.0F, 8.0F);
            gu paddingSpec = new gu(4.0F, true, new zv2((byte) 12));
            y80 startAlignment = vq2.m0;
            at1 columnPolicy = ys1.a(paddingSpec, startAlignment, composer, 6);
            // Each node takes its key hash from composer.T just before it starts, so the hash is
            // read separately per node.
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            v85 columnModifier = ModifierMaterializer.materialize(composer, outerModifier);
            ww1.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            nt3 nodeFactory = zg4.R0;
            // The same composer.S check comes before each node, so composer.k with nodeFactory
            // runs only while S is true, and s0 runs otherwise.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            iw1 setPolicy = rp9.w;
            // Setters are applied in a fixed order: policy, locals, key hash, modifier. The outer
            // column sets its key hash with j15.g and then calls j15.f, while the nested nodes use
            // i32.w for that step.
            j15.g(setPolicy, composer, columnPolicy);
            iw1 setLocals = rp9.s;
            j15.g(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            iw1 setKeyHash = rp9.x;
            j15.g(setKeyHash, composer, columnKeyHashValue);
            j15.f(composer);
            iw1 setModifier = rp9.r;
            j15.g(setModifier, composer, columnModifier);
            z80 verticalBias = vq2.Y;
            // The row spaces its children 8 apart, against 4 for the outer column.
            nx6 rowPolicy = mx6.a(new gu(8.0F, true, new zv2((byte) 12)), verticalBias, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            v85 rowModifier = ModifierMaterializer.materialize(composer, companion);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(setPolicy, composer, rowPolicy);
            j15.g(setLocals, composer, rowLocals);
            i32.w(rowKeyHash, composer, setKeyHash, composer);
            j15.g(setModifier, composer, rowModifier);
            boolean paused = this.paused;
            boolean darkTheme = this.isDarkTheme;
            // The button is enabled only when playback is not paused and the row is enabled.
            boolean buttonEnabled = !paused && isEnabled;
            ex6 buttonShape = fx6.a;
            long buttonColor = or9.e(composer).n;
            long buttonContentColor = or9.e(composer).o;
            // The icon lambda gets darkTheme and isEnabled only, not the paused state.
            ComposableLambdaX buttonContent = au9.c(-1676273327, new PlaybackButtonIcon(darkTheme, isEnabled), composer);
            y18.b(this.shape, null, buttonEnabled, buttonShape, buttonColor, buttonContentColor, 0.0F, 0.0F, null, null, buttonContent, composer, 0, 962);
            // The 16-unit mic icon sits between the button and the weighted text column.
            mz3.a(TurnRecapSupport.getFilledMicIcon(), null, to7.k(companion, 16.0F), or9.e(composer).l, composer, 432, 0);
            // The weight of 1 with true lets the text column take the row's leftover width,
            // pushing nothing after it.
            ph4 weight = new ph4(1.0F, true);
            at1 textPolicy = ys1.a(fb5.c, startAlignment, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap textLocals = composer.l();
            v85 textModifier = ModifierMaterializer.materialize(composer, weight);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(setPolicy, composer, textPolicy);
            j15.g(setLocals, composer, textLocals);
            i32.w(textKeyHash, composer, setKeyHash, composer);
            j15.g(setModifier, composer, textModifier);
            // The title falls back to "Voice note" when fileName is null or when StringsKt.J rejects it.
            String title = content.fileName;
            // status stays null when no statusText is given and the note is neither preparing nor
            // paused.
            String status = null;
            if (title != null) {
                if (StringsKt.J(title)) {
                    title = null;
                }
                if (title == null) {
                    title = LocalizedStringsKt.getAppString("Voice note");
                }
            } else {
                title = LocalizedStringsKt.getAppString("Voice note");
            }
            ve8 titleStyle = or9.h(composer).d;
            zd8.b(title, null, or9.e(composer).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String statusText = this.statusText;
            // An explicit statusText wins. Without one, preparing beats paused: preparing and
            // paused both true shows "Preparing playback…".
            if (statusText == null) {
                if (preparing) {
                    status = LocalizedStringsKt.getAppString("Preparing playback…");
                } else if (paused) {
                    status = LocalizedStringsKt.getAppString("Paused for voice playback");
                }
            } else {
                status = statusText;
            }
            // The two branches open groups with different keys, and each closes its group with
            // q(false), so showing or hiding the status line changes the group the composer sees.
            if (status == null) {
                composer.g0(-1991945529);
                composer.q(false);
            } else {
                composer.g0(-1991945528);
                ve8 statusStyle = or9.h(composer).f;
                zd8.b(status, null, or9.e(composer).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066);
                composer.q(false);
            }
            // These two closes end the text column and then the button row.
            composer.q(true);
            composer.q(true);
            long duration = this.durationMs;
            // Negative durations become 0 for the bound and 1 for the range end, so the range
            // always ends at 1 or more. For example duration 0 gives upperBound 0 and rangeEnd 1.
            long upperBound = duration < 0L ? 0L : duration;
            long position = this.positionMs;
            float progress = s1a.d(position, 0L, upperBound);
            long rangeEnd = duration >= 1L ? duration : 1L;
            er1 range = new er1(0.0F, rangeEnd);
            // This tests the statusText field, not the derived status, so a preparing note with no
            // explicit text can still enable the slider. For example autoPlay true, duration 5000,
            // no statusText and not paused enables it.
            boolean sliderEnabled = autoPlay && duration > 0L && statusText == null && !paused;
            qq7.a(progress, this.sliderStyle, null, sliderEnabled, range, null, null, composer, 0);
            v85 timeRowBase = to7.c(companion, 1.0F);
            nx6 timeRowPolicy = mx6.a(fb5.f, vq2.X, composer, 6);
            int timeRowKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap timeRowLocals = composer.l();
            v85 timeRowModifier = ModifierMaterializer.materialize(composer, timeRowBase);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(setPolicy, composer, timeRowPolicy);
            j15.g(setLocals, composer, timeRowLocals);
            i32.w(timeRowKeyHash, composer, setKeyHash, composer);
            j15.g(setModifier, composer, timeRowModifier);
            // The labels format the raw position and duration, so a negative duration reaches
            // DurationFormatter unclamped.
            String positionText = DurationFormatter.format(position);
            ve8 positionStyle = or9.h(composer).f;
            zd8.b(positionText, null, or9.e(composer).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, positionStyle, composer, 0, 0, 131066);
            String durationText = DurationFormatter.format(duration);
            ve8 durationStyle = or9.h(composer).f;
            zd8.b(durationText, null, or9.e(composer).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 0, 0, 131066);
            // These two closes end the time row and then the outer column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.a0();
        }
        // The same Unit result is returned on both paths.
        return kotlin.Unit.INSTANCE;
    }
}
