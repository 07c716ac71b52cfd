package unnamed;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable UI pieces for the chat screen and the checks that decide send and talk readiness.
 */
public abstract class ChatComposables {
    public static final List emptyList;
    public static final LazyStyle defaultStyle;

    // Row holding a "+added" and a "−removed" count, each shown only when above zero.
    public static final void showDiffBadges(DiffStats diff, ic3 composer, int flags) {
        int added = diff.added;
        composer.h0(-1218880409);
        // The diff check contributes 4 or 2, ORed with the caller's flags. The second argument to
        // X is false only when the low two bits are exactly 2.
        int dirty = (composer.f(diff) ? 4 : 2) | flags;
        if (composer.X(dirty & 1, (dirty & 3) != 2)) {
            nx6 rowPolicy = mx6.a(new gu(4.0F, true, new zv2((byte) 12)), vq2.X, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            g66 localMap = composer.l();
            v85 modifierA = mu9.d(composer, s85.a);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, rowPolicy);
            j15.g(rp9.s, composer, localMap);
            j15.g(rp9.x, composer, Integer.valueOf(compositeKeyHash));
            j15.f(composer);
            j15.g(rp9.r, composer, modifierA);
            int removed = diff.removed;
            // Both branches open and close a group with their own key. This keeps the group
            // structure balanced whichever count is shown.
            if (added > 0) {
                composer.g0(878594084);
                String string = LocalizedStringsKt.getAppString("+${diff.added}", added);
                long textColor = ((SizeInfo) composer.j(LocalProvider.colors)).addedText;
                long background = ((SizeInfo) composer.j(LocalProvider.colors)).addedBackground;
                showDiffCount(string, textColor, background, composer, 0);
                composer.q(false);
            } else {
                composer.g0(878743039);
                composer.q(false);
            }
            if (removed > 0) {
                composer.g0(878774690);
                String string2 = LocalizedStringsKt.getAppString("\u2212${diff.removed}", removed);
                long textColor2 = ((SizeInfo) composer.j(LocalProvider.colors)).removedText;
                long background2 = ((SizeInfo) composer.j(LocalProvider.colors)).removedBackground;
                showDiffCount(string2, textColor2, background2, composer, 0);
                composer.q(false);
            } else {
                composer.g0(878925567);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.a0();
        }
        // The stored lambda carries the same diff and flags, so the call can be repeated with its
        // original arguments.
        zm6 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new HostDispatchContinuation(diff, flags, (byte) 14);
        }
    }

    /**
     * The session counts as usable when the selection matches or the matching session has a
     * snapshot. Each remaining input must also hold: required items present, connected, input
     * enabled, either ready flag, entry0 known, pending count above zero, an active selection, and
     * the current key among the ready ones.
     */
    public static final boolean isSendEnabled(NodeViewModel node0, ResourceManager res0, CacheEntry entry0) {
        boolean has_selected_session = ChatComposables.hasMatchingSelection(node0);
        ChatSessionEntry chat_session_entry = ChatComposables.findSelectedSession(node0);
        boolean has_session_snapshot = (chat_session_entry != null ? chat_session_entry.snapshot : null) != null;
        return ChatComposables.allConditionsMet(has_selected_session || has_session_snapshot,
                CollectionUtils.hasItems((Collection) node0.requiredItems.c.getValue()),
                ((GatewayConnectionDisplay) node0.gatewayConnection.c.getValue()).isConnected,
                (Boolean) node0.inputEnabled.c.getValue(),
                (Boolean) node0.primaryReady.c.getValue() || (Boolean) node0.secondaryReady.c.getValue(),
                ((Map) res0.entries.c.getValue()).containsKey(entry0),
                ((Number) node0.pendingCount.c.getValue()).intValue() > 0,
                node0.activeSelection.c.getValue() != null,
                ((Set) node0.readySessionKeys.c.getValue()).contains(node0.sessionKey.c.getValue()));
    }

    // Empty-chat placeholder: a title and a hint chosen by state, plus start actions when ready.
    public static final void showChatStatus(boolean can_start, boolean is_offline, oa3 prim_callback0, v85 modifier0, ic3 composer, int flags) {
        composer.h0(1782798762);
        int dirty = flags | (composer.g(can_start) ? 4 : 2) | (composer.g(is_offline) ? 32 : 16)
                | (composer.h(prim_callback0) ? 256 : 128) | (composer.f(modifier0) ? 2048 : 1024);
        // Each parameter takes two bits: can_start 4/2, is_offline 32/16, callback 256/128,
        // modifier 2048/1024. Mask 0x493 keeps bit 0 plus the low bit of each pair, and 1170 is
        // the value when all four report 2-style results with bit 0 clear.
        if (composer.X(dirty & 1, (dirty & 0x493) != 1170)) {
            v85 modifierH = tz9.k(to7.c(modifier0, 1.0F), 2.0F, 0.0F, 2);
            y80 horizontalAlignment = vq2.n0;
            at1 columnPolicy = ys1.a(new gu(12.0F, true, new zv2((byte) 12)), horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            g66 localMap = composer.l();
            v85 modifierOuter = mu9.d(composer, modifierH);
            ww1.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            nt3 nodeFactory = zg4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            iw1 setMeasurePolicy = rp9.w;
            j15.g(setMeasurePolicy, composer, columnPolicy);
            iw1 setLocalMap = rp9.s;
            j15.g(setLocalMap, composer, localMap);
            iw1 setKeyHash = rp9.x;
            j15.g(setKeyHash, composer, Integer.valueOf(compositeKeyHash));
            j15.f(composer);
            iw1 setModifier = rp9.r;
            j15.g(setModifier, composer, modifierOuter);
            at1 columnPolicy1 = ys1.a(new gu(5.0F, true, new zv2((byte) 12)), horizontalAlignment, composer, 54);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            g66 localMap1 = composer.l();
            v85 modifierInner = mu9.d(composer, s85.a);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(setMeasurePolicy, composer, columnPolicy1);
            j15.g(setLocalMap, composer, localMap1);
            i32.w(compositeKeyHash1, composer, setKeyHash, composer);
            j15.g(setModifier, composer, modifierInner);
            // can_start takes precedence over is_offline. The offline text shows only when
            // starting is not possible.
            String string = can_start ? LocalizedStringsKt.getAppString("Ready when you are") : (is_offline ? LocalizedStringsKt.getAppString("Gateway offline") : LocalizedStringsKt.getAppString("Chat not ready"));
            ve8 titleStyle = ve8.b(((ThemeTokens) composer.j(LocalProvider.typography)).titleStyle, 0L, xfa.e(18), null, null, 0L, xfa.e(23), null, 0, 16646141);
            zd8.b(string, null, ((SizeInfo) composer.j(LocalProvider.colors)).titleText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    131066);
            String string2 = can_start ? LocalizedStringsKt.getAppString("Start with a prompt, or use voice.")
                    : (is_offline ? LocalizedStringsKt.getAppString("Use the recovery options below to reconnect.")
                    : LocalizedStringsKt.getAppString("Use Refresh chat to check Gateway health."));
            ve8 bodyStyle = ((ThemeTokens) composer.j(LocalProvider.typography)).bodyStyle;
            zd8.b(string2, null, ((SizeInfo) composer.j(LocalProvider.colors)).bodyText, null, 0L, null, null, 0L, new ab8(3), 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    0, 0, 130042);
            // This closes the inner column. The starter actions below go in the outer column,
            // under the texts.
            composer.q(true);
            if (can_start) {
                composer.g0(875860748);
                // Shifting by 6 moves the callback's change bits (256 or 128) down to 4 or 2, the
                // slot showStarterActions reads for its first parameter.
                showStarterActions(prim_callback0, composer, dirty >> 6 & 0xe);
                composer.q(false);
            } else {
                composer.g0(875924174);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.a0();
        }
        zm6 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ChatStatusLambda(can_start, is_offline, prim_callback0, modifier0, flags, (byte) 4);
        }
    }

    /**
     * Requires at least one required item. Then at least one toggle must be enabled, given whether
     * the selected key is among the available keys.
     */
    public static final boolean isReadyToTalk(NodeViewModel node0) {
        return CollectionUtils.hasItems((Collection) node0.requiredItems.c.getValue())
                && ChatComposables.isAnyToggleEnabled((ToggleSettings) node0.toggleSettings.c.getValue(),
                SelectionRules.hasSelection((String) node0.selectedKey.c.getValue(), (List) node0.availableKeys.c.getValue()));
    }

    public static final void showActionSheet(SpeechStatus status0, ma3 action, ic3 composer, int flags) {
        composer.h0(158330524);
        // status0 is tracked by its ordinal, so a change to a different constant is what marks it
        // changed.
        int dirty = flags | (composer.d(status0.ordinal()) ? 4 : 2) | (composer.h(action) ? 32 : 16);
        if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
            y18.b(action, null, false, fx6.b(999.0F), ((SizeInfo) composer.j(LocalProvider.colors)).chipSurface, 0L, 0.0F, 0.0F, null, null,
                    au9.c(873045489, new HostDispatchContinuation(status0, (byte) 15), composer), composer, dirty >> 3 & 0xe, 998);
        } else {
            composer.a0();
        }
        zm6 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StatusActionLambda((byte) 16, flags, status0, action);
        }
    }

    /**
     * Returns the first session whose key matches the current or default key, in iteration order.
     * Returns null when none matches or the list is empty.
     */
    public static final ChatSessionEntry findSelectedSession(NodeViewModel node0) {
        Iterator iterator = ((Iterable) node0.sessions.c.getValue()).iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (matchesSessionKey(((ChatSessionEntry) entry).key, (String) node0.sessionKey.c.getValue(),
                    (String) node0.defaultSessionKey.c.getValue())) {
                return (ChatSessionEntry) entry;
            }
        }
        return null;
    }

    public static final void showTalkButton(boolean is_recording, ma3 action, ic3 composer, int flags) {
        // Dereferences action, so a null action throws here before any composer call.
        action.getClass();
        composer.h0(1372022546);
        int dirty;
        // A nonzero value in bits 1–2 means the caller already supplied is_recording's state, so
        // the check is skipped. Bits 0x30 do the same for action.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.g(is_recording) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.h(action) ? 32 : 16;
        }
        if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
            String s;
            if (is_recording) {
                s = LocalizedStringsKt.getAppString("End Talk");
            } else {
                s = LocalizedStringsKt.getAppString("Start Talk");
            }
            ((ThemeProvider) composer.j(LocalProvider.theme)).getClass();
            v85 sizeModifier = to7.k(s85.a, 48.0F);
            // The lambda is rebuilt only when the label changes or the slot holds cx1.a. Otherwise
            // the stored one is reused.
            boolean changed = composer.f(s);
            Object object0 = composer.S();
            if (changed || object0 == cx1.a) {
                object0 = new ContentDescriptionLambda(s, (byte) 10);
                composer.p0(object0);
            }
            v85 modifierR = r87.a(sizeModifier, false, (oa3) object0);
            ex6 shape = fx6.a;
            long backgroundColor = fs1.f;
            long contentColor;
            if (is_recording) {
                composer.g0(-41279176);
                contentColor = ((SizeInfo) composer.j(LocalProvider.colors)).activeContent;
            } else {
                composer.g0(-41278243);
                contentColor = ((SizeInfo) composer.j(LocalProvider.colors)).idleContent;
            }
            composer.q(false);
            // dirty >> 3 & 0xe moves action's 32/16 bits down to 4/2, matching action's position
            // as the first argument.
            y18.b(action, modifierR, false, shape, backgroundColor, contentColor, 0.0F, 0.0F, null, null,
                    au9.c(1136677607, new ComposeScreenLambda((byte) 2, is_recording), composer), composer,
                    dirty >> 3 & 0xe | 0x6000, 964);
        } else {
            composer.a0();
        }
        zm6 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TalkButtonLambda((byte) 0, flags, action, is_recording);
        }
    }

    public static final boolean hasMatchingSelection(NodeViewModel node0) {
        String value = (String) node0.selectedKey.c.getValue();
        // With no matching session, the preferred key passed on is null.
        ChatSessionEntry entry = findSelectedSession(node0);
        return SelectionRules.matchesEntry(value, entry != null ? entry.preferredKey : null, (List) node0.availableKeys.c.getValue());
    }

    public static final void showLoadingIndicator(boolean is_active, v85 modifier0, ic3 composer, int flags) {
        composer.h0(196732238);
        int dirty = flags | (composer.g(is_active) ? 4 : 2);
        if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
            long color = ((fs1) composer.j(x02.a)).a;
            float angle;
            if (is_active) {
                composer.g0(-1780100540);
                // Rotation angle in radians, looping from 0 to 2π while active.
                angle = ((Number) jea.a(jea.c(null, composer, 1), 0.0F, 6.2831855F,
                        hda.c(hda.g(720, 0, kq2.d, 2), or6.Restart, 4), null, composer, 4152, 8).h.getValue()).floatValue();
                composer.q(false);
            } else {
                // When inactive the angle stays 0, and no animation is set up in this group.
                composer.g0(-1779801948);
                composer.q(false);
                angle = 0.0F;
            }
            boolean activeChanged = (dirty & 0xe) == 4;
            // The non-short-circuit | makes the angle and color comparisons run on every pass,
            // whatever the earlier results were.
            boolean invalid = composer.c(angle) | activeChanged | composer.e(color);
            Object object0 = composer.S();
            if (invalid || object0 == cx1.a) {
                object0 = new SpinnerDrawLambda(is_active, angle, color);
                composer.p0(object0);
            }
            gf8.a(modifier0, (oa3) object0, composer, 6);
        } else {
            composer.a0();
        }
        zm6 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IndicatorLambda(is_active, modifier0, flags);
        }
    }
}
