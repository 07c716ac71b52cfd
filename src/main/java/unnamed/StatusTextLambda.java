/*
 * Renders one piece of channel status text from a ChannelState, chosen by variant. Variant 0 shows
 * short initials built from the label, and every other value shows a status badge whose text and
 * tone follow the state's flags. Both branches return kotlin.Unit and call a0 when X reports the
 * body can be skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class StatusTextLambda implements cb3 {
    public final byte variant;
    public final ChannelState state;

    public StatusTextLambda(final ChannelState state, final byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object l(final Object obj, final Object o) {
        switch (variant) {
            case 0: {
                final ComposerScope composer = (ComposerScope) obj;
                if (composer.X((int) o & 0x1, ((int) o & 0x3) != 0x2)) {
                    // Splits label on space, hyphen and underscore; pieces for which StringsKt.J
                    // holds are dropped below.
                    final Iterable words = StringsKt.W(this.state.label, new char[] { ' ', '-', '_' }, 6);
                    final ArrayList nonBlank = new ArrayList();
                    for (final Object next : words) {
                        if (!StringsKt.J((String) next)) {
                            nonBlank.add(next);
                        }
                    }
                    // The kept pieces pass through CollectionsKt.e0 with 2. Each remaining piece
                    // then goes through Truncator.initialOf, and null results are left out.
                    final Iterable firstTwo = CollectionsKt.e0(nonBlank, 2);
                    final ArrayList initialsList = new ArrayList();
                    final Iterator iterator = firstTwo.iterator();
                    while (iterator.hasNext()) {
                        final String initial = Truncator.initialOf((String) iterator.next());
                        if (initial != null) {
                            initialsList.add(initial);
                        }
                    }
                    final String initials = CollectionsKt.N(initialsList, "", null, null, null, 62);
                    // Falls back to "C" when the joined initials satisfy StringsKt.J.
                    final String s = StringsKt.J(initials) ? "C" : initials;
                    ChannelComponents.showTitleText(s, null, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
                composer.a0();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final String issue = this.state.lastError;
                final ComposerScope composer = (ComposerScope) obj;
                if (composer.X((int) o & 0x1, ((int) o & 0x3) != 0x2)) {
                    // The flags are read once, so the text and tone decisions below see the same
                    // values.
                    final boolean d = this.state.enabled;
                    final boolean e = this.state.configured;
                    final boolean f = this.state.linked;
                    final boolean g = this.state.running;
                    final boolean h = this.state.connected;
                    String s2;
                    // Text follows a priority order: any lastError wins, then connected, then
                    // running, then linked or configured, then enabled, and Off when none is set.
                    if (issue != null) {
                        s2 = LocalizedStringsKt.localized("Issue");
                    }
                    else if (h) {
                        s2 = LocalizedStringsKt.localized("Connected");
                    }
                    else if (g) {
                        s2 = LocalizedStringsKt.localized("Running");
                    }
                    else if (f || e) {
                        s2 = LocalizedStringsKt.localized("Ready");
                    }
                    else if (d) {
                        s2 = LocalizedStringsKt.localized("Setup");
                    }
                    else {
                        s2 = LocalizedStringsKt.localized("Off");
                    }
                    StatusParserEnum danger;
                    // Tone mirrors the text: Issue is Error, Connected and Running are Success,
                    // Setup is Warning, and Ready and Off stay Neutral. For example, enabled
                    // alone, with linked and configured false and no error, gives Setup with
                    // Warning.
                    if (issue != null) {
                        danger = StatusParserEnum.Error;
                    }
                    else if (h || g) {
                        danger = StatusParserEnum.Success;
                    }
                    else {
                        danger = StatusParserEnum.Neutral;
                        if (!f && !e && d) {
                            danger = StatusParserEnum.Warning;
                        }
                    }
                    ChannelComponents.showStatusBadge(s2, danger, null, composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
                composer.a0();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
