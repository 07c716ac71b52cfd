package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ChatComposables {
    public static final List emptyList;
    public static final j38 defaultStyle;

    /**
     * These accessors cast the state value without checking. A value of another type throws
     * ClassCastException at the call site.
     */
    public static final ContentEntry contentEntryValue(md5 state) { Object value = state.getValue(); return (ContentEntry) value; }
    public static final void ListContent(final List childData, final oa3 onHeightMeasured, v85 modifier, ic3 composer, final int i10) {
        composer.h0(-1145269850);
        // Each parameter adds one of two bits, depending on whether composer reports it changed.
        // When every parameter reports unchanged the mask ends as 146, and the body is skipped
        // through a0.
        int i11 = (composer.f(childData) ? 4 : 2) | i10 | (composer.h(onHeightMeasured) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (!composer.X(i11 & 1, (i11 & 147) != 146)) {
            composer.a0();
        } else {
            Scaffold.render(modifier, new n06(0.0f, 0.0f, 0.0f, 0.0f), au9.c(-1788527074, new CommandListContent(childData, onHeightMeasured), composer), composer, (i11 >> 6 & 14) | 432, 0);
        }
        zm6 v = composer.v();
        if (v != null) {
            // The stored lambda holds the same arguments and flags, so this block can run again
            // without the caller.
            v.d = new LambdaCallback(childData, onHeightMeasured, modifier, i10, (byte) 7);
        }
    }
    public static final String textValue(md5 state) { Object value = state.getValue(); return (String) value; }
    public static final void ActionRow(final ChatCommandEntry next, final ma3 configure, ic3 composer, final int i10) {
        composer.h0(-1826959069);
        int i11 = i10 | (composer.h(next) ? 4 : 2) | (composer.h(configure) ? 32 : 16);
        if (!composer.X(i11 & 1, (i11 & 19) != 18)) {
            composer.a0();
        } else {
            y18.b(configure, null, false, null, Color2.surface, ((SizeInfo) composer.j(LocalColors.palette)).contentColor, 0.0f, 0.0f, null, null, au9.c(1098036920, new RowContentLambda(next, (byte) 11), composer), composer, ((i11 >> 3) & 14) | 24576, 974);
        }
        zm6 v = composer.v();
        if (v != null) {
            v.d = new RowRestartLambda((byte) 12, i10, next, configure);
        }
    }
    /**
     * True only when the filter accepts the session, pending actions are enabled, a matching entry
     * has a pendingAction that ky7.J does not reject, the entry is not flagged dismissed, and the
     * session key is not among the dismissed keys.
     */
    public static final boolean hasPendingAction(final SessionFilter filter, final AttachmentSection session, final NodeViewModel node) {
        if (filter.accepts(session)) {
            if (!((Boolean) node.pendingActionsEnabled.c.getValue()).booleanValue()) {
                return false;
            }
            ChatSessionEntry findMatchingItem = findMatchingItem(node, session);
            String pendingAction;
            if (findMatchingItem != null && (pendingAction = findMatchingItem.pendingAction) != null && !ky7.J(pendingAction)) {
                Boolean dismissed = findMatchingItem.dismissed;
                if (!e94.d(dismissed, Boolean.TRUE) && !((Set) node.dismissedKeys.c.getValue()).contains(session.key)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }
    public static final void HeaderBlock(final oa3 onClose, ic3 composer, final int i10) {
        composer.h0(538352610);
        int i11;
        if ((i10 & 6) == 0) {
            i11 = (composer.h(onClose) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        if (composer.X(i11 & 1, (i11 & 3) != 2)) {
            Scaffold.render(null, new n06(0.0f, 0.0f, 0.0f, 0.0f), au9.c(2032269914, new ChatLambda(onClose, (byte) 0), composer), composer, 432, 1);
        } else {
            composer.a0();
        }
        zm6 v = composer.v();
        if (v != null) {
            v.d = new RestartLambda(onClose, i10, (byte) 2);
        }
    }
    /**
     * Returns the first entry, in list order, whose key matches under the current active host.
     * Later duplicates are never reached. Returns null when nothing matches.
     */
    public static final ChatSessionEntry findMatchingItem(final NodeViewModel node, final AttachmentSection record) {
        Object value;
        for (Object element : (Iterable)node.sessionEntries.c.getValue()) {
            final ChatSessionEntry chat = (ChatSessionEntry)element;
            if (!matchesSessionKey(chat.key, record.key, (String)node.activeHost.c.getValue())) {
                continue;
            }
            value = element;
            return (ChatSessionEntry)value;
        }
        value = null;
        return (ChatSessionEntry)value;
    }
    public static final void StatusRow(final StatusEntry entry, final ma3 configure, ic3 composer, final int i10) {
        composer.h0(8719994);
        int i11 = i10 | (composer.f(entry) ? 4 : 2) | (composer.h(configure) ? 32 : 16);
        if (!composer.X(i11 & 1, (i11 & 19) != 18)) {
            composer.a0();
        } else {
            y18.b(configure, null, false, null, Color2.surface, ((SizeInfo) composer.j(LocalColors.palette)).contentColor, 0.0f, 0.0f, null, null, au9.c(-1454156465, new RowContentLambda(entry, (byte) 12), composer), composer, ((i11 >> 3) & 14) | 24576, 974);
        }
        zm6 v = composer.v();
        if (v != null) {
            v.d = new RowRestartLambda((byte) 14, i10, entry, configure);
        }
    }
    public static final List listValue(md5 state) { Object value = state.getValue(); return (List) value; }
    public static final void ButtonSlot(final ma3 configure, ic3 composer, final int i10) {
        // A null configure throws here, before any composer group is opened.
        configure.getClass();
        composer.h0(-1766479872);
        int n2 = i10 | (composer.h(configure) ? 4 : 2);
        if (composer.X(n2 & 1, (n2 & 3) != 2)) {
            ((ThemeProvider) composer.j(LocalColors.metrics)).getClass();
            y18.b(configure, to7.k(s85.a, 48.0f), false, fx6.a, Color2.surface, 0L, 0.0f, 0.0f, null, null, ChatComposeUtils.buttonContent, composer, (n2 & 14) | 24576, 996);
        } else {
            composer.a0();
        }
        zm6 recompose = composer.v();
        if (recompose != null) {
            recompose.d = new ButtonRestartLambda(configure, i10, (byte) 1);
        }
    }
    public static final String labelValue(md5 state) { Object value = state.getValue(); return (String) value; }
    /**
     * entry.status must be non-null, because both the equals call and the String switch throw
     * NullPointerException on null.
     */
    public static final void SubagentStatusCard(final ChatSubagentActivity entry, final boolean richText, ic3 composer, final int i10) {
        composer.h0(-362643546);
        int i11 = i10 | (composer.f(entry) ? 4 : 2) | (composer.g(richText) ? 32 : 16);
        if (composer.X(i11 & 1, (i11 & 19) != 18)) {
            String str = entry.status;
            String str2 = entry.description;
            boolean completed = str.equals("completed");
            // Once the subagent has stopped, its result (or error) replaces the description.
            if (!entry.isRunning()) {
                String result = entry.result;
                if (result == null) {
                    result = entry.error;
                    if (result != null) {
                        str2 = result;
                    }
                } else {
                    str2 = result;
                }
            }
            z80 start2 = vq2.Y;
            nx6 rowMeasurementHelper = mx6.a(new gu(8.0f, true, new Logger3((byte) 12)), start2, composer, 54);
            int i8 = Long.hashCode(composer.T);
            g66 scrollState = composer.l();
            s85 companion = s85.a;
            v85 companion2 = mu9.d(composer, companion);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, rowMeasurementHelper);
            j15.g(rp9.s, composer, scrollState);
            Integer value2 = i8;
            j15.g(rp9.x, composer, value2);
            j15.f(composer);
            j15.g(rp9.r, composer, companion2);
            if (entry.isRunning()) {
                composer.g0(1658539147);
                PetAnimationSpecs.PetAnimation(entry.progress, AppTheme.colors(composer).progressColor, null, false, composer, 0, 12);
                composer.q(false);
            } else {
                composer.g0(1658635185);
                // Only the exact status "completed" gets the success icon and color. Every other
                // stopped status, including cancelled, uses the error styling.
                d24 imageVector = completed ? zp9.c() : ds9.a();
                v85 iconModifier = to7.k(companion, 15.0f);
                long iconColor;
                if (completed) {
                    composer.g0(330605801);
                    iconColor = AppTheme.colors(composer).successColor;
                } else {
                    composer.g0(330606760);
                    iconColor = AppTheme.colors(composer).errorColor;
                }
                composer.q(false);
                mz3.a(imageVector, null, iconModifier, iconColor, composer, 432, 0);
                composer.q(false);
            }
            String statusText;
            // Statuses are grouped for display: queued and running read as working, failed and
            // timed_out as failed. Any unrecognised status reads as finished.
            switch (entry.status) {
                case "completed":
                    statusText = Localization.text("Subagent finished");
                    break;
                case "failed":
                    statusText = Localization.text("Subagent failed");
                    break;
                case "queued":
                    statusText = Localization.text("Subagent working");
                    break;
                case "timed_out":
                    statusText = Localization.text("Subagent failed");
                    break;
                case "cancelled":
                    statusText = Localization.text("Subagent cancelled");
                    break;
                case "running":
                    statusText = Localization.text("Subagent working");
                    break;
                default:
                    statusText = Localization.text("Subagent finished");
                    break;
            }
            ve8 labelStyle = AppTheme.typography(composer).labelStyle;
            zd8.b(statusText, null, AppTheme.colors(composer).titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 24576, 114682);
            px6 rowScope = px6.a;
            // An empty description still fills the same weighted slot through tb0.a, so the
            // trailing badges keep their position.
            if (str2 != null && !ky7.J(str2)) {
                if (richText) {
                    composer.g0(1659178491);
                    ContentRenderer.render(str2, rowScope.b(companion, 1.0f, true), null, null, null, null, ChatComposeUtils.markdownContent, composer, 1572864, 60);
                    composer.q(false);
                } else {
                    composer.g0(1659345085);
                    SmallText(str2, rowScope.b(companion, 1.0f, true), composer, 0, 0);
                    composer.q(false);
                }
            } else {
                composer.g0(1659097519);
                tb0.a(rowScope.b(companion, 1.0f, true), composer, 0);
                composer.q(false);
            }
            DiffStats diffStats = entry.diffStats;
            // Badges are hidden when stats are missing or when both counts are zero or negative.
            if (diffStats == null || diffStats.added <= 0 && diffStats.removed <= 0) {
                diffStats = null;
            }
            if (diffStats == null) {
                // The two branches use different group keys, so switching between them replaces
                // the group rather than reusing it.
                composer.g0(1659476710);
            } else {
                composer.g0(1659476711);
                showDiffBadges(diffStats, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.a0();
        }
        zm6 v = composer.v();
        if (v != null) {
            v.d = new CardRestartLambda((byte) 1, i10, entry, richText);
        }
    }
    public static final List itemsValue(md5 state) { Object value = state.getValue(); return (List) value; }
    public static final void ChipRow(final List comps, final int i10, ic3 composer, final int i11) {
        composer.h0(616124220);
        int i12 = (composer.f(comps) ? 4 : 2) | i11 | (composer.d(i10) ? 32 : 16);
        if (composer.X(i12 & 1, (i12 & 19) != 18)) {
            // The layout class is read on every pass, so a change in it rebuilds the chip content.
            boolean compact = LayoutInfo.isCompact(composer);
            Scaffold.render(null, null, au9.c(1751576500, new ChipContentLambda((byte) 1, i10, comps, compact), composer), composer, 384, 3);
        } else {
            composer.a0();
        }
        zm6 v = composer.v();
        if (v != null) {
            v.d = new RestartLambda(i10, i11, comps);
        }
    }
    public static final ToolActivityDetail handleValue(md5 state) { Object value = state.getValue(); return (ToolActivityDetail) value; }
    public static final void SmallText(final String text, v85 modifier, ic3 composer, final int i10, final int i11) {
        composer.h0(789951475);
        int i13;
        // When the caller has already set bits in i10 & 6, the change check for text is skipped
        // and the caller's bits are used as given.
        if ((i10 & 6) == 0) {
            i13 = i10 | (composer.f(text) ? 4 : 2);
        } else {
            i13 = i10;
        }
        // Bit 2 of i11 means the caller omitted modifier. In that case s85.a replaces whatever
        // value was passed, once the body runs.
        int defaultModifier = i11 & 2;
        v85 modifier1;
        if (defaultModifier != 0) {
            i13 |= 48;
            modifier1 = modifier;
        } else if ((i10 & 48) == 0) {
            modifier1 = modifier;
            i13 |= composer.f(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if (composer.X(i13 & 1, (i13 & 19) != 18)) {
            modifier1 = defaultModifier != 0 ? s85.a : modifier1;
            ve8 style4 = ((ThemeTokens) composer.j(LocalColors.tokens)).captionStyle;
            zd8.b(text, modifier1, ((SizeInfo) composer.j(LocalColors.palette)).secondaryTextColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style4, composer, i13 & 126, 24960, 110584);
        } else {
            composer.a0();
        }
        zm6 recompose = composer.v();
        if (recompose != null) {
            recompose.d = new TextRestartLambda(text, modifier1, i10, i11);
        }
    }
    public static final SessionSummary sessionSummaryValue(md5 state) { Object value = state.getValue(); return (SessionSummary) value; }
    public static final void ApprovalRows(final List rows, final oa3 onIntent, ic3 composer, final int i10) {
        composer.h0(69263407);
        int i12 = (composer.f(rows) ? 4 : 2) | i10 | (composer.h(onIntent) ? 32 : 16);
        if (composer.X(i12 & 1, (i12 & 19) != 18)) {
            Logger3 spec = new Logger3((byte) 12);
            at1 columnMeasurePolicy = ys1.a(new gu(2.0f, true, spec), vq2.m0, composer, 6);
            int i8 = Long.hashCode(composer.T);
            g66 scrollState = composer.l();
            v85 companion2 = mu9.d(composer, s85.a);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, columnMeasurePolicy);
            j15.g(rp9.s, composer, scrollState);
            Integer value2 = i8;
            j15.g(rp9.x, composer, value2);
            j15.f(composer);
            final Iterator iterator2 = ResultFactory.iterateWithModifier(composer, companion2, rp9.r, -1010766607, rows);
            while (iterator2.hasNext()) {
                final ToolCallEntry entry = (ToolCallEntry)iterator2.next();
                entry.getClass();
                final boolean finished = entry.finished;
                final ReadOnlyMap rawToolValues = entry.arguments;
                final String message = entry.toolName;
                final IconKind kind = ToolCallUtilKt.iconFor(message);
                final String label = entry.summary;
                // Falls back to describing the raw arguments only when the entry has no summary of
                // its own.
                final String type8 = ToolUiHelpers.summarize(label == null ? ToolCallUtilKt.describeArguments(rawToolValues, message) : label, message);
                String detail;
                if (type8 != null) {
                    detail = ky7.i0(80, type8);
                } else {
                    detail = null;
                }
                final String id = entry.id;
                String title = finished ? ToolCallUtilKt.finishedLabel(kind) : ToolCallUtilKt.runningLabel(kind);
                if (detail != null && !ky7.J(detail)) {
                    title = ChunkProcessor.join(title, " ", detail);
                }
                // The raw text comes from the arguments when they are present. Otherwise it falls
                // back to the summary, which may itself be null.
                final String rawText = rawToolValues != null ? ky7.i0(4000, rawToolValues.toString()) : label;
                // A null isError counts as not an error. The row is marked running exactly when
                // the entry is not finished.
                final boolean isError = e94.d(entry.isError, Boolean.TRUE);
                ToolActivityDetail toolActivityDetail = new ToolActivityDetail(id, title, kind, detail, rawText, null, null, isError, !finished, null, 1632);
                // The click lambda is rebuilt when onIntent changed, when the detail differs, or
                // when nothing is cached yet. Otherwise the cached instance from the previous pass
                // is reused.
                boolean changed = (i12 & 0x70) == 32 | composer.h(toolActivityDetail);
                Object obj = composer.S();
                if (changed || obj == cx1.a) {
                    obj = new ItemClickLambda(onIntent, toolActivityDetail, (byte) 1);
                    composer.p0(obj);
                }
                ToolUiHelpers.ToolActivityRow(toolActivityDetail, null, (ma3) obj, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.a0();
        }
        zm6 scope = composer.v();
        if (scope != null) {
            scope.d = new CommandListContent(rows, onIntent, i10, (byte) 1);
        }
    }
    public static final List entriesValue(md5 state) { Object value = state.getValue(); return (List) value; }
    /**
     * True only for the combination z10 set, i10 equal to 0 and z9 clear; every other combination
     * returns false.
     */
    public static final boolean isCollapsible(int i10, boolean z9, boolean z10) { return z10 && i10 == 0 && !z9; }
    public static final Map mapValue(md5 state) { Object value = state.getValue(); return (Map) value; }
    /**
     * Only ordinal 1 uses n: the result is n + 64 (for n = 20 that is 84). Ordinal 0 ignores n and
     * adds 10 to the compact height. Any other ordinal throws.
     */
    public static final float measureRowHeight(final RowDensity rowDensity, final float n, ic3 composer) {
        rowDensity.getClass();
        final int ordinal = rowDensity.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw ResultFactory.unexpectedBranch(1626473867, composer, false);
            }
            composer.g0(1626475459);
            composer.q(false);
            float padding = Dimens.rowPadding;
            return n + 48.0f + 16.0f;
        }
        composer.g0(1626478203);
        final float n2 = compactRowHeight(rowDensity, composer, 0) + 10.0f;
        composer.q(false);
        return n2;
    }
    public static final List rowsValue(md5 state) { Object value = state.getValue(); return (List) value; }
    /**
     * Returns null unless used is present and non-negative and limit is present and positive.
     * Example: used 50000, limit 200000 gives fraction 0.25, percent 25 and text "<used> / <limit>
     * · 25%".
     */
    public static ChatContextUsageMeter buildUsageMeter(final ChatContextUsage usage) {
        final Locale aDefault = Locale.getDefault();
        aDefault.getClass();
        Long limit = usage.limit;
        Long used = usage.used;
        ChatContextUsageMeter state = null;
        Float fraction;
        if (used != null) {
            Long usedValue;
            if (used.longValue() >= 0L) {
                usedValue = used;
            } else {
                usedValue = null;
            }
            if (usedValue != null) {
                final long longValue2 = usedValue;
                if (limit != null) {
                    Long limitValue;
                    if (limit.longValue() > 0L) {
                        limitValue = limit;
                    } else {
                        limitValue = null;
                    }
                    if (limitValue != null) {
                        // The ratio is clamped to 0..1, so usage above the limit still reports a
                        // fraction of 1.0.
                        fraction = (float) s1a.a((double) longValue2 / limitValue.longValue(), 0.0, 1.0);
                    } else {
                        fraction = null;
                    }
                } else {
                    fraction = null;
                }
            } else {
                fraction = null;
            }
        } else {
            fraction = null;
        }
        // A fraction is only non-null when both earlier range checks passed, so the repeated
        // checks below never discard a value here.
        if (fraction != null) {
            final float n = fraction;
            if (used != null) {
                if (used.longValue() < 0L) {
                    used = null;
                }
                if (used != null) {
                    final long longValue6 = used;
                    if (limit != null) {
                        if (limit.longValue() <= 0L) {
                            limit = null;
                        }
                        if (limit != null) {
                            final long longValue8 = limit;
                            // The "~" prefix appears only when exact is explicitly FALSE. A null
                            // exact is treated like an exact count.
                            final boolean d = e94.d(usage.exact, Boolean.FALSE);
                            String o2;
                            if (d) {
                                o2 = "~";
                            }
                            else {
                                o2 = "";
                            }
                            final int c2 = qx4.c(100.0f * n);
                            final StringBuilder sb = new StringBuilder();
                            sb.append(o2);
                            sb.append(TurnRecapSupport.formatCount(longValue6, aDefault));
                            sb.append(" / ");
                            sb.append(TurnRecapSupport.formatCount(longValue8, aDefault));
                            sb.append(" · ");
                            sb.append(o2);
                            // The percent is derived from the clamped fraction, never from the raw
                            // counts, so it stays within what the clamp allows.
                            sb.append(c2);
                            sb.append('%');
                            state = new ChatContextUsageMeter(n, c2, d, sb.toString());
                        }
                    }
                }
            }
        }
        return state;
    }
    public static final List recordsValue(md5 state) { Object value = state.getValue(); return (List) value; }
    /**
     * Starts from the theme's bodyStyle and overrides only the two xfa.e values. All other
     * attributes are inherited.
     */
    public static final ve8 smallTextStyle(ic3 composer) { final ve8 bodyStyle = ((ThemeTokens)composer.j(LocalColors.tokens)).bodyStyle; final ve8 style = ve8.b(bodyStyle, 0L, xfa.e(16), null, null, 0L, xfa.e(22), null, 0, 16646141); return style; }
    /**
     * Unboxing throws NullPointerException when the state holds null.
     */
    public static final boolean isLoadingValue(md5 state) { Object value = state.getValue(); return (Boolean) value; }
    /**
     * Fractions run from 0 to 1 inclusive. For count 3 they are 0, 0.5 and 1.0; for count 5 they
     * are 0, 0.25, 0.5, 0.75 and 1.0.
     */
    public static final List evenlySpacedFractions(final int count) {
        if (count <= 0) {
            return is2.c;
        }
        // A single entry would make the divisor count - 1 zero, and 0/0 in float is NaN, so it is
        // handled separately as 1.0.
        if (count == 1) {
            return as1.h(1.0f);
        }
        final ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; ++i) {
            list.add((float)i / (count - 1));
        }
        return list;
    }
    public static final boolean isExpandedValue(md5 state) { Object value = state.getValue(); return (Boolean) value; }
    public static final boolean allConditionsMet(final boolean b, final boolean b2, final boolean b3, final boolean b4, final boolean b5, final boolean b6, final boolean b7, final boolean b8, final boolean b9) { return b && b2 && b3 && b4 && !b5 && !b6 && !b7 && !b8 && !b9; }
    public static final SessionState stateValue(md5 state) { Object value = state.getValue(); return (SessionState) value; }
    // Returns the title of the first group holding an item whose key equals the trimmed query.
    public static final String findMatchingTitle(final String anyMatches, final List list) {
        anyMatches.getClass();
        list.getClass();
        String string = ky7.k0(anyMatches).toString();
        if (string.length() <= 0) {
            string = null;
        }
        if (string != null) {
            final ArrayList copy = ChatHelpers.toArrayList(list);
            final ListSequence sequence = new ListSequence(copy, (byte) 1);
            final AwaitOp awaitOp = new AwaitOp((byte) 18);
            final z23 seq = new z23(sequence, awaitOp, SequenceFunctions.listIterator);
            final y23 iterator = new y23(seq);
            Object next;
            groups: while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                List items = ((NamedValue) next).items;
                if (items.isEmpty()) {
                    continue;
                }
                Iterator itemIterator = items.iterator();
                do {
                    if (!itemIterator.hasNext()) {
                        // Running out of items moves on to the next group. The break below is
                        // reached only on a key match.
                        continue groups;
                    }
                } while (!e94.d(((NamedItem) itemIterator.next()).key, string));
                break;
            }
            final NamedValue namedValue = (NamedValue) next;
            if (namedValue != null) {
                return namedValue.title;
            }
            return null;
        }
        return null;
    }
    public static final boolean isEnabledValue(md5 state) { Object value = state.getValue(); return (Boolean) value; }
    /**
     * Falls back to actionCallback.a() when the entry is null or no title can be built for it.
     * actionCallback must be non-null, because getClass throws on null.
     */
    public static final String resolveTitle(final ChatSessionEntry chatSessionEntry, final ma3 actionCallback) {
        actionCallback.getClass();
        String y = null;
        if (chatSessionEntry != null) {
            y = ChatHelpers.titleFor(chatSessionEntry, actionCallback);
        }
        String s;
        if (y != null) {
            s = y;
        } else {
            s = (String)actionCallback.a();
        }
        return s;
    }
    public static final String hintValue(md5 state) { Object value = state.getValue(); return (String) value; }
    /**
     * List order is display order. The first option carries a null policy, which stands for
     * following the agent's configured policy.
     */
    public static final List buildPolicyOptions() { return as1.i(new PolicyOption[] { new PolicyOption(null, Localization.text("Policy default"), Localization.text("Follow the agent's configured policy.")), new PolicyOption(ApprovalPolicy.ReadOnly, Localization.text("Read only"), Localization.text("Read-only access; native tool approval rules still apply.")), new PolicyOption(ApprovalPolicy.Guarded, Localization.text("Guarded"), Localization.text("Human review for requests beyond the session's access.")), new PolicyOption(ApprovalPolicy.Workspace, Localization.text("Workspace"), Localization.text("AI review, with human fallback, for additional access.")), new PolicyOption(ApprovalPolicy.Full, Localization.text("Full access"), Localization.text("Run without approval prompts, subject to host and tool policy.")) }); }
    public static final boolean isSelectedValue(md5 state) { Object value = state.getValue(); return (Boolean) value; }
    public static final ve8 bodyTextStyle(ic3 composer) { final ve8 captionStyle = ((ThemeTokens)composer.j(LocalColors.tokens)).captionStyle; final long tint = xfa.e(11); final ve8 style = ve8.b(captionStyle, 0L, tint, s73.r, null, 0L, xfa.e(13), null, 0, 16646137); return style; }
    public static final String nameValue(md5 state) { Object value = state.getValue(); return (String) value; }
    /**
     * An empty label falls back to the value. The localized name replaces the label only when
     * ry7.k(string, value) holds.
     */
    public static final String formatEffortLabel(final EffortLevel effortLevel, final String str) {
        effortLevel.getClass();
        final String value = ky7.k0(effortLevel.value).toString();
        String string = ky7.k0(effortLevel.label).toString();
        if (string.length() == 0) {
            string = value;
        }
        if (ry7.k(string, value)) {
            final Locale us = Locale.US;
            // Matching lowercases under Locale.US, so mixed-case values still match. Unknown
            // values keep the label unchanged.
            switch (TextUtils.lowercase(us, value, us)) {
                case "adaptive":
                    string = Localization.text("Adaptive");
                    break;
                case "medium":
                    string = Localization.text("Medium");
                    break;
                case "low":
                    string = Localization.text("Low");
                    break;
                case "max":
                    string = Localization.text("Max");
                    break;
                case "off":
                    string = Localization.text("Off");
                    break;
                case "high":
                    string = Localization.text("High");
                    break;
                case "xhigh":
                    string = Localization.text("Xhigh");
                    break;
                case "minimal":
                    string = Localization.text("Minimal");
                    break;
                default:
                    break;
            }
        }
        // The string is split at position 1 with ky7.i0 and ky7.x. The first part goes through
        // TextCase.upper with str, and the remainder is appended unchanged.
        return TextCase.upper(ky7.i0(1, string), str).concat(ky7.x(1, string));
    }
    public static final int countValue(md5 state) { final Object value = state.getValue(); return ((Number) value).intValue(); }
}
