/*
 * Builds the composable pieces of a gateway's channel screens and settings controls on a
 * UiComposer, plus a parser for dotted version strings. Every UI function follows one protocol. It
 * opens a restart group and folds the caller's changed mask together with its own comparisons into
 * a dirty mask. It lets shouldExecute choose between running the body and calling skipToGroupEnd.
 * It then closes the group and attaches an updater built from its arguments. Some functions render
 * through others: showChannelSummary through showCard, showOptionGroup and showOptionChip through
 * showLabeledBlock, and showStatusMessage through showStatusBadge. Defaulted parameters are
 * flagged in a defaults mask and replaced only inside the body, and theme values are read with
 * composer.consume on LocalProvider keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static functions and declares no fields, so every function works solely through its
 * arguments and the composer it is given.
 */
public abstract class ChannelComponents {
    /**
     * Renders one channel as a card whose subtitle joins three parts with a middle dot: the
     * account count, one status word and the last error. The status word comes from the first true
     * flag in the order connected, running, linked, configured, enabled, with Off as the fallback.
     * So a channel that is both linked and running shows Running. A count of 0 yields null instead
     * of text, 1 uses the singular string, and any other count is passed as an argument to
     * getAppString.
     */
    public static final void showChannelSummary(ChannelState channel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1937674641);
        int dirty;
        // Each parameter owns a small field in changed and dirty. The masks are 6 for the first
        // parameter, 0x30 for the second and 0x180 for the third, and each later field sits three
        // bits higher. A field of 0 means the caller made no claim, so the value is compared here,
        // and the field becomes 4 when the value differs or 2 when it matches. The 8 bit inside
        // the first field selects changedInstance instead of changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With channel as the only field, (dirty & 3) != 2 is false only when the field's lower
        // bit is set, the upper bit is clear and bit 0 is clear. That is the matched state 2, or 6
        // when the caller filled both bits. The result goes to shouldExecute together with bit 0,
        // and shouldExecute decides whether the body runs or the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String label = channel.label;
            int accountCount = channel.accountCount;
            // The 74 at the end is the defaults mask read by showCard: 74 = 0x40 | 0x8 | 0x2, so
            // onClick, badge and modifier take their defaults there, while the subtitle and both
            // lambdas are supplied. The 221184 before it is 0x36000, which fills both bits of the
            // leading (0x6000) and trailing (0x30000) fields. showCard therefore makes no
            // comparison of its own for those two lambdas.
            showCard(label, null,
                    CollectionUtils.joinToString(Slice2.listOfNotNull(new String[]{accountCount != 0
                    ? accountCount != 1
                            ? LocalizedStringsKt.getAppString("${channel.accountCount} accounts", Integer.valueOf(accountCount))
                            : LocalizedStringsKt.getAppString("1 account")
                    : null,
                    channel.connected ? LocalizedStringsKt.getAppString("Connected")
                    : channel.running ? LocalizedStringsKt.getAppString("Running")
                    : channel.linked ? LocalizedStringsKt.getAppString("Linked")
                    : channel.configured ? LocalizedStringsKt.getAppString("Configured")
                    : channel.enabled ? LocalizedStringsKt.getAppString("Enabled")
                    : LocalizedStringsKt.getAppString("Off"),
                    channel.lastError}), " \u00b7 ", null, null, null, 62), null,
                    ComposeUtils.rememberLambda(493735760, new StatusTextLambda(channel, (byte) 0), composer),
                    ComposeUtils.rememberLambda(-689281775, new StatusTextLambda(channel, (byte) 1), composer), null,
                    composer, 221184, 74);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no updater is attached. Otherwise the updater
        // carries channel and the changed value the caller passed, not the dirty mask computed
        // here.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ChannelSummaryRestart(channel, changed, (byte) 0);
        }
    }

    /**
     * Shows the channel list inside a dialog layout with a back action. viewModel.channels and
     * viewModel.refreshing are remembered as state and handed with the view model to
     * ChannelListContent. A remembered effect is launched with the refreshing flag and the current
     * connect generation as its keys.
     */
    public static final void showChannelList(NodeViewModel viewModel, ActionCallback onBack, UiComposer composer, int changed) {
        // Calling getClass on onBack throws NullPointerException at once when it is null, before
        // any group is opened. The same idiom guards the required arguments of the other functions
        // in this class.
        onBack.getClass();
        composer.startRestartGroup(1713307415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        boolean viewModelChanged = true;
        // 0x13 covers bit 0 and the lower bit of the viewModel and onBack fields, and 18 = 0x12 is
        // the value when both fields read matched. So the expression is false only when neither
        // argument was found changed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MutableState2 channels = StateUtils.rememberState(viewModel.channels, composer);
            MutableState2 refreshing = StateUtils.rememberState(viewModel.refreshing, composer);
            // The cast and booleanValue unbox the current refreshing value, which throws
            // NullPointerException if the state holds null. The boxed value is reused below as one
            // of the effect keys.
            Boolean refreshingValue = (Boolean) refreshing.getValue();
            refreshingValue.booleanValue();
            // invalid is true when the refreshing state object changed, or when viewModel's field
            // reads 4, or when its 8 bit is set and changedInstance reports a new instance. The
            // non-short-circuit | makes composer.changed(refreshing) run on every pass, whichever
            // way the viewModel test comes out.
            boolean invalid = composer.changed(refreshing)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? false : viewModelChanged);
            Object effect = composer.rememberedValue();
            // The effect object is kept and reused until invalid turns true. ComposerKeys.EMPTY
            // marks a slot with nothing remembered yet, and in that case a RefreshEffect is built
            // and stored.
            if (invalid || effect == ComposerKeys.EMPTY) {
                effect = new RefreshEffect(viewModel, refreshing, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            // The generation is collected as state and read here, so a new connect generation
            // changes the key list passed to Effects.launched just as a change in the refreshing
            // flag does.
            Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
            Effects.launched((SuspendFunction2) effect, composer, java.util.Arrays.asList(refreshingValue, generation));
            // dirty << 6 & 0x1c00 moves onBack's field from 0x30 to 0xC00. That is the field of
            // the fourth argument, where onBack sits in this call. The title and description are
            // resolved through getAppString on every run of the body.
            AboutContent.ShowDialogContent(LocalizedStringsKt.getAppString("Channels"),
                    LocalizedStringsKt.getAppString("Messaging surfaces connected to this gateway."),
                    NotificationIcons.notifications(), onBack, 0, null,
                    ComposeUtils.rememberLambda(-663519713, new ChannelListContent(viewModel, refreshing, channels, (byte) 0), composer),
                    composer, dirty << 6 & 0x1c00 | 0x180000, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ChannelListRestart(viewModel, onBack, changed, (byte) 2);
        }
    }

    /**
     * Draws a circle of size 28 filled with the accent color, with a border of width 1 in the
     * border color and textPrimary as content color, and places the icon inside through
     * IconContentLambda.
     */
    public static final void showStatusIcon(IconAsset icon, Config2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-241130073);
        // The modifier field is forced to 0x30, so the modifier is never compared. When the body
        // runs it builds on Colors.INSTANCE, and that value, not the argument, goes to the
        // updater.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | 0x30;
        Config2 resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            resolvedModifier = Colors.INSTANCE;
            Config2 sized = SizeModifiers.size(resolvedModifier, 28.0F);
            ExShape shape = ColorScheme3.CIRCLE;
            LocalKey colorsKey = LocalProvider.COLORS;
            long accent = ((SizeInfo) composer.consume(colorsKey)).accent;
            BorderSpec border = Borders.create(1.0F, ((SizeInfo) composer.consume(colorsKey)).border);
            Surfaces.surface(sized, shape, accent, ((SizeInfo) composer.consume(colorsKey)).textPrimary, 0.0F, 0.0F, border,
                    ComposeUtils.rememberLambda(-1616611284, new IconContentLambda(icon, (byte) 0), composer), composer,
                    12582912, 48);
        } else {
            // On a skipped run the modifier argument passes to the updater as it was received.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ChannelKitRestart((byte) 22, changed, icon, resolvedModifier);
        }
    }

    /**
     * Shows a circular clickable block by delegating to showLabeledBlock. The content is
     * OptionContentLambda built from selected, icon and label, and selected is also passed as
     * showLabeledBlock's enabled flag.
     */
    public static final void showOptionGroup(int changed, ActionCallback onClick, UiComposer composer, IconAsset icon, Config2 modifier, String label, boolean selected) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(2007110555);
        // The fields here are icon 6, label 0x30, onClick 0x180, modifier 0xc00 (forced to both
        // bits) and selected 0x6000. The caller's changed is merged in without the per-field zero
        // checks used elsewhere, so its bits and the fresh comparisons combine.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00 | (composer.changedBoolean(selected) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the lower bit of all five fields, and 9362 = 0x2492 is the value
        // when every field reads matched. The expression is false only in that case.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposableLambda2 content = ComposeUtils.rememberLambda(-1158194671, new OptionContentLambda(selected, icon, label), composer);
            Colors base = Colors.INSTANCE;
            // The changed value is rebuilt for showLabeledBlock's argument order. dirty >> 6 & 0xe
            // moves onClick from 0x180 to its first field, and dirty >> 9 & 0x70 moves selected
            // from 0x6000 to the enabled field 0x30. The constants 0x180 and 0xc00 fill both bits
            // of the modifier and content fields, so showLabeledBlock skips comparing them.
            showLabeledBlock(onClick, selected, base, content, composer, dirty >> 6 & 0xe | 0xc00 | dirty >> 9 & 0x70 | 0x180);
            // After a run the updater receives Colors.INSTANCE instead of the modifier argument.
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new OptionGroupRestart(icon, label, onClick, modifier, selected, changed);
        }
    }

    /**
     * Lays out a clickable box of size 48, clipped to a circle, with its content centered. enabled
     * is handed to clickable, onClick is the click action, and the role is RoleSpec(0).
     */
    public static final void showLabeledBlock(ActionCallback onClick, boolean enabled, Config2 modifier, ComposableLambda2 content, UiComposer composer, int changed) {
        composer.startRestartGroup(-806854205);
        int dirty;
        // Each field is compared only when the caller left it at 0. The both-bit 0x180 and 0xc00
        // fields prefilled by showOptionGroup and showOptionChip therefore skip the modifier and
        // content comparisons here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 holds bit 0 and the lower bit of the four fields, and 1170 = 0x492 is the
        // all-matched value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((ThemeProvider) composer.consume(LocalProvider.SPACING)).getClass();
            Config2 clickable = ClickModifiers.clickable(Wrapper.clip(SizeModifiers.size(modifier, 48.0F), ColorScheme3.CIRCLE), enabled,
                    null, new RoleSpec(0), onClick, 10);
            CellState measurePolicy = ContentRenderer.boxMeasurePolicy(ColorToken.CENTER, false);
            // The composer's compound key hash is a long and is folded to an int with
            // Long.hashCode before being stored on the node.
            int hash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 locals = composer.currentLocalMap();
            Config2 materialized = ShapeFactory.materialize(composer, clickable);
            Node2.COMPANION.getClass();
            composer.startNode();
            // The layout node is created with ROOT_FACTORY while the composer is inserting, and an
            // existing node is reused otherwise. The measure policy, composition locals and hash
            // are set next, and the modifier is set after Layout2.endNode. showTitledSection,
            // showSpacedList and showStatusMessage repeat this order.
            if (composer.inserting) {
                composer.createNode(NodeChain.ROOT_FACTORY);
            } else {
                composer.useNode();
            }
            Layout2.set(StatusParser.setMeasurePolicy, composer, measurePolicy);
            Layout2.set(StatusParser.setCompositionLocals, composer, locals);
            Integer hashValue = hash;
            Layout2.set(StatusParser.setHash, composer, hashValue);
            Layout2.endNode(composer);
            Layout2.set(StatusParser.setModifier, composer, materialized);
            // dirty >> 9 & 0xe moves the content field from 0xc00 down to 6 for renderContent.
            ResultFactory.renderContent(dirty >> 9 & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new LabeledBlockRestart(onClick, enabled, modifier, content, changed);
        }
    }

    /**
     * Lays out a full-width card as a wrapping flow row. CardContent receives the title, subtitle,
     * badge and the leading and trailing lambdas, and the row becomes clickable only when a click
     * action remains after default resolution. In the defaults mask, bit 2 is modifier, 4
     * subtitle, 8 badge, 0x10 leading and 0x40 onClick, while title and trailing have no default
     * bit.
     */
    public static final void showCard(String title, Config2 modifier, String subtitle, String badge, SuspendFunction2 leading,
            SuspendFunction2 trailing, ActionCallback onClick, UiComposer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(-870413495);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter gets both bits in its field (0x30 for the modifier), so no
        // comparison is made for it. Its value is replaced only inside the body, so until then
        // resolvedModifier simply holds the argument.
        int modifierDefault = defaults & 2;
        Config2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int subtitleDefault = defaults & 4;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            resolvedSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            resolvedSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            resolvedSubtitle = subtitle;
        }
        int badgeDefault = defaults & 8;
        String resolvedBadge;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
            resolvedBadge = badge;
        } else if ((changed & 0xc00) == 0) {
            resolvedBadge = badge;
            dirty |= composer.changed(badge) ? 2048 : 1024;
        } else {
            resolvedBadge = badge;
        }
        int leadingDefault = defaults & 0x10;
        SuspendFunction2 resolvedLeading;
        if (leadingDefault != 0) {
            dirty |= 0x6000;
            resolvedLeading = leading;
        } else if ((changed & 0x6000) == 0) {
            resolvedLeading = leading;
            dirty |= composer.changedInstance(leading) ? 16384 : 8192;
        } else {
            resolvedLeading = leading;
        }
        // trailing has no default bit, so it is compared whenever the caller left 0x30000 empty.
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        }
        // A defaulted onClick fills its field with 0x180000 and is never compared, even though a
        // caller may pass a non-null value in that position.
        int onClickDefault = defaults & 0x40;
        if (onClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        ActionCallback resolvedOnClick;
        // 0x92493 covers bit 0 and the lower bit of the seven fields, and 599186 = 0x92492 is the
        // value when all seven read matched.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Defaults are applied only when the body runs. The modifier becomes Colors.INSTANCE,
            // and subtitle, badge, leading and onClick become null. With showChannelSummary's mask
            // 74, the badge and onClick end up null, so its card is not clickable.
            if (modifierDefault != 0) {
                resolvedModifier = Colors.INSTANCE;
            }
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            }
            if (badgeDefault != 0) {
                resolvedBadge = null;
            }
            if (leadingDefault != 0) {
                resolvedLeading = null;
            }
            if (onClickDefault != 0) {
                resolvedOnClick = null;
            } else {
                resolvedOnClick = onClick;
            }
            // When a click action remains, the modifier is wrapped in clickable first and then
            // sized to full width. With no action, the base modifier is sized directly.
            Config2 width = SizeModifiers.fillMaxWidth(resolvedOnClick == null ? resolvedModifier
                    : ClickModifiers.clickable(resolvedModifier, false, null, null, resolvedOnClick, 15), 1.0F);
            LocalKey spacingKey = LocalProvider.SPACING;
            ((ThemeProvider) composer.consume(spacingKey)).getClass();
            // The card gets a minimum height of 48, is clipped to corners rounded by 6, and is
            // then padded. The theme spacing and shapes are consumed only for a getClass call that
            // throws if they are null, and the sizes are literals.
            Config2 minHeight = SizeModifiers.heightIn(width, 48.0F, 0.0F, 2);
            ((ShapeProvider) composer.consume(LocalProvider.shapes)).getClass();
            Config2 padded = PaddingModifiers.paddingDefaults(Wrapper.clip(minHeight, ColorScheme3.rounded(6.0F)), 0.0F, 6.0F, 1);
            ((ThemeProvider) composer.consume(spacingKey)).getClass();
            PaddingSpec horizontalSpacing = new PaddingSpec(8.0F, true, new Logger3((byte) 11));
            ((ThemeProvider) composer.consume(spacingKey)).getClass();
            // Both flow-row spacings are 8, and the content is centered vertically. CardContent
            // gets the resolved leading, subtitle and badge, so defaulted ones arrive as null,
            // while trailing is always passed as given.
            FlowLayouts.flowRow(padded, horizontalSpacing, new PaddingSpec(8.0F, true, new Logger3((byte) 12)), ColorToken.CENTER_VERTICALLY, 0, 0,
                    ComposeUtils.rememberLambda(-943968764,
                            new CardContent(trailing, resolvedLeading, title, resolvedSubtitle, resolvedBadge, (byte) 0), composer),
                    composer, 1575936, 48);
        } else {
            composer.skipToGroupEnd();
            // On a skipped run nothing is resolved, so the arguments go to the updater as given,
            // together with the original defaults mask.
            resolvedOnClick = onClick;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new CardRestart(title, resolvedModifier, resolvedSubtitle, resolvedBadge, resolvedLeading, trailing,
                    resolvedOnClick, changed, defaults);
        }
    }

    /**
     * Lays out items through ItemRows.show, passing InsetValues of 12, 4, 12, 4 and an
     * ItemRowContent built from items and content. The modifier's field is forced to 0x30, and the
     * body uses Colors.INSTANCE in its place.
     */
    public static final void showItemRow(List items, Config2 modifier, ComposableLambda2 content, UiComposer composer, int changed) {
        items.getClass();
        composer.startRestartGroup(-1005478355);
        // items uses the same choice between changedInstance and changed, keyed on the 8 bit, as
        // showChannelSummary uses for its channel.
        int dirty = ((changed & 6) == 0
                ? (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed
                : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ((ThemeProvider) composer.consume(LocalProvider.SPACING)).getClass();
            InsetValues padding = new InsetValues(12.0F, 4.0F, 12.0F, 4.0F);
            ComposableLambda2 rowContent = ComposeUtils.rememberLambda(931354277, new ItemRowContent(items, content, (byte) 21), composer);
            Colors base = Colors.INSTANCE;
            // dirty >> 3 & 0xe moves the modifier field from 0x30 to the first field, which
            // matches base as the first argument. 0x180 fills the field of rowContent, the third
            // argument.
            ItemRows.show(base, padding, rowContent, composer, dirty >> 3 & 0xe | 0x180, 0);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ComposeRestart(items, modifier, content, changed, (byte) 6);
        }
    }

    /**
     * Draws text in a surface rounded by 18, with colors that follow selected. When selected, it
     * uses selectedSurface, textPrimary and focusBorder at 45% alpha; otherwise it uses
     * surfaceVariant, textSecondary and border. onClick is not null-checked: with null the surface
     * is plain, and otherwise it is wrapped in selectable with the selected state.
     */
    public static final void showStatusLabel(int changed, ActionCallback onClick, UiComposer composer, Config2 modifier, String text, boolean selected) {
        text.getClass();
        composer.startRestartGroup(696688047);
        // The fields are text 6, modifier 0x30 (forced), selected 0x180 and onClick 0xc00, and the
        // caller's changed is merged without per-field checks.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30 | (composer.changedBoolean(selected) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        Config2 resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Config2 surfaceModifier = Colors.INSTANCE;
            if (onClick == null) {
                resolvedModifier = surfaceModifier;
            } else {
                // resolvedModifier holds the unwrapped base in both branches, so the updater never
                // receives the selectable wrapper.
                Config2 selectable = Toggleable.selectable(surfaceModifier, selected, false, new RoleSpec(0), onClick, 10);
                resolvedModifier = surfaceModifier;
                surfaceModifier = selectable;
            }
            ((ShapeProvider) composer.consume(LocalProvider.shapes)).getClass();
            ExShape shape = ColorScheme3.rounded(18.0F);
            LocalKey colorsKey;
            long background;
            // Each color pick sits in its own replace group, with a distinct key for each branch.
            // The group is closed by endGroup(false) before the next pick starts, and all three
            // picks reuse the colorsKey chosen here.
            if (selected) {
                composer.startReplaceGroup(-497670887);
                colorsKey = LocalProvider.COLORS;
                background = ((SizeInfo) composer.consume(colorsKey)).selectedSurface;
            } else {
                composer.startReplaceGroup(-497669828);
                colorsKey = LocalProvider.COLORS;
                background = ((SizeInfo) composer.consume(colorsKey)).surfaceVariant;
            }
            composer.endGroup(false);
            long contentColor;
            if (selected) {
                composer.startReplaceGroup(-497667757);
                contentColor = ((SizeInfo) composer.consume(colorsKey)).textPrimary;
            } else {
                composer.startReplaceGroup(-497666888);
                contentColor = ((SizeInfo) composer.consume(colorsKey)).textSecondary;
            }
            composer.endGroup(false);
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(-497664286);
                borderColor = Color2.copyAlpha(0.45F, ((SizeInfo) composer.consume(colorsKey)).focusBorder);
            } else {
                composer.startReplaceGroup(-497662955);
                borderColor = ((SizeInfo) composer.consume(colorsKey)).border;
            }
            composer.endGroup(false);
            // The border has width 1. StatusLabelText receives only the text, so the content color
            // chosen above reaches the text through the surface.
            Surfaces.surface(surfaceModifier, shape, background, contentColor, 0.0F, 0.0F, Borders.create(1.0F, borderColor),
                    ComposeUtils.rememberLambda(1327897396, new StatusLabelText(text, (byte) 11), composer), composer, 12582912,
                    48);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new StatusLabelRestart(text, resolvedModifier, selected, onClick, changed, (byte) 9);
        }
    }

    /**
     * A circular chip that delegates to showLabeledBlock with OptionContentLambda built from icon,
     * label and enabled. Defaults bit 8 turns the modifier into Colors.INSTANCE, and bit 0x10
     * makes enabled true.
     */
    public static final void showOptionChip(int changed, int defaults, ActionCallback onClick, UiComposer composer, IconAsset icon, Config2 modifier, String label, boolean enabled) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(1001352523);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Config2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        // 0x2493 holds bit 0 and the lower bit of the five fields, and 9362 = 0x2492 means every
        // field reads matched.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                resolvedModifier = Colors.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // dirty >> 3 & 0x380 moves the modifier from 0xc00 to showLabeledBlock's 0x180 field,
            // and dirty >> 6 & 0xe moves onClick from 0x180 to 6. dirty >> 9 & 0x70 moves enabled
            // from 0x6000 to 0x30, and 0xc00 fills the content field, since the lambda is
            // remembered here.
            showLabeledBlock(onClick, enabled, resolvedModifier,
                    ComposeUtils.rememberLambda(34717845, new OptionContentLambda(icon, label, enabled, (byte) 0), composer), composer,
                    dirty >> 3 & 0x380 | (dirty >> 6 & 0xe | 0xc00 | dirty >> 9 & 0x70));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // After a run the updater gets the resolved modifier and enabled value, so a defaulted
            // enabled is passed on as true.
            scope.updater = new ChipRestart(icon, label, onClick, resolvedModifier, enabled, changed, defaults);
        }
    }

    /**
     * A rectangular button chip. The fields are label 6, onClick 0x30, modifier 0x180, enabled
     * 0xc00 and icon 0x6000, and defaults 4, 8 and 0x10 give Colors.INSTANCE, true and null. The
     * button is at least 48 high, rounded by 10 and padded 14 by 6. It is colored from
     * buttonContainer, buttonContent, accent and textMuted, and shows TagChipContent with the
     * resolved icon and the label.
     */
    public static final void showTagChip(int changed, int defaults, ActionCallback onClick, UiComposer composer, IconAsset icon, Config2 modifier, String label, boolean enabled) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(757722090);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Config2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(icon) ? 16384 : 8192;
        }
        IconAsset resolvedIcon;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                resolvedModifier = Colors.INSTANCE;
            }
            // A null icon is a valid resolved value here, and TagChipContent receives it as it is.
            enabled = enabledDefault != 0 ? true : enabled;
            resolvedIcon = iconDefault != 0 ? null : icon;
            ((ThemeProvider) composer.consume(LocalProvider.SPACING)).getClass();
            Config2 minHeight = SizeModifiers.heightIn(resolvedModifier, 48.0F, 0.0F, 2);
            ((ShapeProvider) composer.consume(LocalProvider.shapes)).getClass();
            ExShape shape = ColorScheme3.rounded(10.0F);
            InsetValues defaultPadding = PaddingButtons.DEFAULT_PADDING;
            LocalKey colorsKey = LocalProvider.COLORS;
            ButtonColorSet colors = PaddingButtons.buttonColors(((SizeInfo) composer.consume(colorsKey)).buttonContainer,
                    ((SizeInfo) composer.consume(colorsKey)).buttonContent, ((SizeInfo) composer.consume(colorsKey)).accent,
                    ((SizeInfo) composer.consume(colorsKey)).textMuted, composer);
            InsetValues padding = new InsetValues(14.0F, 6.0F, 14.0F, 6.0F);
            ButtonElevationSpec elevation = PaddingButtons.elevation(28);
            ComposableLambda2 content = ComposeUtils.rememberLambda(1985297370, new TagChipContent(resolvedIcon, label, (byte) 3), composer);
            // In shifted = dirty >> 3, the 0xe part carries onClick from 0x30 to the button's
            // first field, and the 0x380 part carries enabled from 0xc00 to its third field 0x180.
            // The modifier's field is not passed, because minHeight is a value newly derived from
            // it.
            int shifted = dirty >> 3;
            Buttons.button(onClick, minHeight, enabled, shape, colors, elevation, padding, content, composer,
                    shifted & 0x380 | (shifted & 0xe | 0x30c00000), 320);
        } else {
            composer.skipToGroupEnd();
            // On a skipped run the icon argument goes to the updater as received.
            resolvedIcon = icon;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ChipRestart(label, onClick, resolvedModifier, enabled, resolvedIcon, changed, defaults, (byte) 2);
        }
    }

    /**
     * A full-size box that paints backgroundColor, applies window insets and padding, and places
     * content at the top start. Defaults bit 1 is the modifier (Colors.INSTANCE), 2 the padding
     * (16, 8, 16, 8), 4 the insets (the current system bars) and 8 the background (the palette
     * background).
     */
    public static final void showTitledSection(Config2 modifier, InsetsSpec padding, WindowInsetsSpec insets, long backgroundColor,
            ComposableLambda2 content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-518621924);
        // Here the modifier is the first field, and a default sets that field to 6 directly
        // instead of comparing.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A defaulted padding is never compared and always reads 16, matched. The insets and
            // backgroundColor follow the same rule with their own bits, using changedLong for the
            // color.
            dirty |= (defaults & 2) == 0 && composer.changed(padding) ? 32 : 16;
        }
        WindowInsetsSpec resolvedInsets;
        if ((changed & 0x180) == 0) {
            int insetsBits;
            if ((defaults & 4) == 0) {
                resolvedInsets = insets;
                if (composer.changed(insets)) {
                    insetsBits = 256;
                } else {
                    insetsBits = 128;
                }
            } else {
                resolvedInsets = insets;
                insetsBits = 128;
            }
            dirty |= insetsBits;
        } else {
            resolvedInsets = insets;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changedLong(backgroundColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        InsetsSpec resolvedPadding;
        Config2 resolvedModifier;
        // startDefaults opens a region for evaluating defaults, closed by endDefaults below. When
        // bit 0 of changed is set and defaultsInvalid is false, the region is skipped. The fields
        // of defaulted arguments are then cleared to 0 with the masks 0x70, 0x380 and 0x1c00, and
        // the passed values are kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedPadding = padding;
            } else {
                // Otherwise each defaulted argument gets its value now, and its field is cleared
                // in the same way.
                if (modifierDefault != 0) {
                    modifier = Colors.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    LocalKey spacingKey = LocalProvider.SPACING;
                    ((ThemeProvider) composer.consume(spacingKey)).getClass();
                    ((ThemeProvider) composer.consume(spacingKey)).getClass();
                    resolvedPadding = new InsetValues(16.0F, 8.0F, 16.0F, 8.0F);
                    dirty &= ~0x70;
                } else {
                    resolvedPadding = padding;
                }
                if ((defaults & 4) != 0) {
                    WeakHashMap viewMap = WindowInsetsHolder.VIEW_MAP;
                    // The insets default is the systemBars value of InsetsLookup.current for this
                    // composer.
                    resolvedInsets = InsetsLookup.current(composer).systemBars;
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ((SizeInfo) composer.consume(LocalProvider.COLORS)).background;
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // The chain applies fill-max-size and the background first, then the window insets
            // padding, then the padding values, in that order.
            Config2 padded = PaddingModifiers.paddingValues(InsetsModifiers.windowInsetsPadding(
                    Backgrounds.background(modifier.then(SizeModifiers.FILL_MAX_SIZE), backgroundColor, RectShapes.RECTANGLE),
                    resolvedInsets), resolvedPadding);
            CellState measurePolicy = ContentRenderer.boxMeasurePolicy(ColorToken.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 locals = composer.currentLocalMap();
            Config2 materialized = ShapeFactory.materialize(composer, padded);
            Node2.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeChain.ROOT_FACTORY);
            } else {
                composer.useNode();
            }
            Layout2.set(StatusParser.setMeasurePolicy, composer, measurePolicy);
            Layout2.set(StatusParser.setCompositionLocals, composer, locals);
            Integer hashValue = hash;
            Layout2.set(StatusParser.setHash, composer, hashValue);
            Layout2.endNode(composer);
            Layout2.set(StatusParser.setModifier, composer, materialized);
            // dirty >> 12 & 0xe moves the content field from 0x6000 down to 6 for renderContent.
            ResultFactory.renderContent(dirty >> 12 & 0xe, content, composer, true);
            resolvedModifier = modifier;
        } else {
            // On a skipped run the padding, modifier, insets and background keep the passed values
            // for the updater.
            composer.skipToGroupEnd();
            resolvedPadding = padding;
            resolvedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new TitledSectionRestart(resolvedModifier, resolvedPadding, resolvedInsets, backgroundColor, content, changed,
                    defaults);
        }
    }

    /**
     * Works like showTagChip but draws through clickableSurface, with colors chosen by enabled.
     * When enabled it uses surfaceVariant, textPrimary and accentBorder; otherwise it uses
     * surface, textMuted and border. The content is ToggleChipContentLambda with the resolved icon
     * and label.
     */
    public static final void showToggleChip(int changed, int defaults, ActionCallback onClick, UiComposer composer, IconAsset icon, Config2 modifier, String label, boolean enabled) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-837855460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Config2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(icon) ? 16384 : 8192;
        }
        IconAsset resolvedIcon;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                resolvedModifier = Colors.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                resolvedIcon = null;
            } else {
                resolvedIcon = icon;
            }
            ThemeAccess.spacing(composer).getClass();
            Config2 minHeight = SizeModifiers.heightIn(resolvedModifier, 48.0F, 0.0F, 2);
            ThemeAccess.shapes(composer).getClass();
            ExShape shape = ColorScheme3.rounded(10.0F);
            long background;
            if (enabled) {
                composer.startReplaceGroup(-2020200439);
                background = ThemeAccess.colors(composer).surfaceVariant;
            } else {
                composer.startReplaceGroup(-2020199293);
                background = ThemeAccess.colors(composer).surface;
            }
            composer.endGroup(false);
            long contentColor;
            if (enabled) {
                composer.startReplaceGroup(-2020197440);
                contentColor = ThemeAccess.colors(composer).textPrimary;
            } else {
                composer.startReplaceGroup(-2020196570);
                contentColor = ThemeAccess.colors(composer).textMuted;
            }
            composer.endGroup(false);
            long borderColor;
            if (enabled) {
                composer.startReplaceGroup(-2020194200);
                borderColor = ThemeAccess.colors(composer).accentBorder;
            } else {
                composer.startReplaceGroup(-2020193086);
                borderColor = ThemeAccess.colors(composer).border;
            }
            composer.endGroup(false);
            // dirty >> 3 & 0x38e carries onClick from 0x30 to 6 and enabled from 0xc00 to 0x180,
            // the first and third fields of clickableSurface.
            Surfaces.clickableSurface(onClick, minHeight, enabled, shape, background, contentColor, 0.0F, 0.0F,
                    Borders.create(1.0F, borderColor), null,
                    ComposeUtils.rememberLambda(220034471, new ToggleChipContentLambda(resolvedIcon, label, (byte) 1), composer),
                    composer, dirty >> 3 & 0x38e, 704);
        } else {
            composer.skipToGroupEnd();
            resolvedIcon = icon;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ChipRestart(label, onClick, resolvedModifier, enabled, resolvedIcon, changed, defaults, (byte) 1);
        }
    }

    /**
     * Draws a bordered column of selectable text options split into rows, and passes an option to
     * onSelect through a remembered action per cell. Defaults bit 8 is the modifier, 0x10 makes
     * enabledOptions the set of all options, and 0x20 makes maxOptionsPerRow null, which keeps
     * every option in one row.
     */
    public static final void showSelectableOptions(List options, String selected, ValueCallback onSelect, Config2 modifier,
            Set enabledOptions, Integer maxOptionsPerRow, UiComposer composer, int changed, int defaults) {
        // The four node setters are read once, because the column, every row and every cell apply
        // them.
        NodeSetter setModifier = StatusParser.setModifier;
        NodeSetter setHash = StatusParser.setHash;
        NodeSetter setLocals = StatusParser.setCompositionLocals;
        NodeSetter setPolicy = StatusParser.setMeasurePolicy;
        selected.getClass();
        onSelect.getClass();
        composer.startRestartGroup(1002833847);
        // The fields are options 6, selected 0x30, onSelect 0x180, modifier 0xc00, enabledOptions
        // 0x6000 and maxOptionsPerRow 0x30000. The first three are always compared, and the
        // caller's bits are merged in.
        int dirty = (composer.changed(options) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Config2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int enabledBits;
        Set resolvedEnabled;
        // A defaulted enabledOptions is never compared and reads 8192, matched.
        if ((defaults & 0x10) == 0) {
            resolvedEnabled = enabledOptions;
            if (composer.changed(enabledOptions)) {
                enabledBits = 16384;
            } else {
                enabledBits = 8192;
            }
        } else {
            resolvedEnabled = enabledOptions;
            enabledBits = 8192;
        }
        int dirtyAll = dirty | enabledBits;
        int maxDefault = defaults & 0x20;
        if (maxDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyAll |= composer.changed(maxOptionsPerRow) ? 131072 : 65536;
        }
        Integer resolvedMax;
        // 0x12493 holds bit 0 and the lower bits of all six fields, and 74898 = 0x12492 is the
        // all-matched value.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            composer.startDefaults();
            Colors base = Colors.INSTANCE;
            // In the skip branch of the defaults region, the enabled set and the row limit stay as
            // passed, and only the enabledOptions field is cleared.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                    resolvedMax = maxOptionsPerRow;
                } else {
                    resolvedMax = maxOptionsPerRow;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = base;
                }
                if ((defaults & 0x10) != 0) {
                    // With no explicit set, every option in the list counts as enabled.
                    resolvedEnabled = CollectionUtils.toSet(options);
                    dirtyAll &= ~0xe000;
                }
                if (maxDefault != 0) {
                    resolvedMax = null;
                } else {
                    resolvedMax = maxOptionsPerRow;
                }
            }
            composer.endDefaults();
            // The outer chain adds the semantics block, clips to corners rounded by 10 and fills
            // the surface color. It then draws a border of width 1 in the border color with the
            // same rounding and pads by 2. The column spaces its rows by 2 and aligns them to the
            // start.
            Config2 semantics = Semantics.apply(resolvedModifier, false, new SemanticsBlock((byte) 22));
            LocalKey shapesKey = LocalProvider.shapes;
            ((ShapeProvider) composer.consume(shapesKey)).getClass();
            Config2 clipped = Wrapper.clip(semantics, ColorScheme3.rounded(10.0F));
            LocalKey colorsKey = LocalProvider.COLORS;
            long surface = ((SizeInfo) composer.consume(colorsKey)).surface;
            RectShape rectangle = RectShapes.RECTANGLE;
            Config2 withBackground = Backgrounds.background(clipped, surface, rectangle);
            long border = ((SizeInfo) composer.consume(colorsKey)).border;
            ((ShapeProvider) composer.consume(shapesKey)).getClass();
            Config2 padded = PaddingModifiers.paddingAll(BrushUtils.withBrush(withBackground, 1.0F, border, ColorScheme3.rounded(10.0F)), 2.0F);
            ColumnPolicy columnPolicy = ModifierFactory.columnMeasurePolicy(new PaddingSpec(2.0F, true, new Logger3((byte) 12)),
                    ColorToken.HORIZONTAL_START, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 locals = composer.currentLocalMap();
            Config2 materialized = ShapeFactory.materialize(composer, padded);
            Node2.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory rootFactory = NodeChain.ROOT_FACTORY;
            if (inserting) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, columnPolicy);
            Layout2.set(setLocals, composer, locals);
            HashUtils.applyHash(hash, composer, setHash, composer);
            Layout2.set(setModifier, composer, materialized);
            // This replace group wraps all the rows and is closed by the endGroup(false) after the
            // row loop.
            composer.startReplaceGroup(345419090);
            Iterable rows;
            // With an empty list there are no rows. With no limit, or no more options than the
            // limit, there is one row of all options, and a longer list is chunked. The positivity
            // check runs only in the chunking branch, so a limit of 0 with three options fails,
            // while an empty list is never checked.
            if (options.isEmpty()) {
                rows = EmptyLists.INSTANCE;
            } else if (resolvedMax != null && options.size() > resolvedMax.intValue()) {
                if (resolvedMax.intValue() <= 0) {
                    Logger3.fail("maxOptionsPerRow must be positive");
                    return;
                }
                int size = options.size();
                // Spread the options evenly over the fewest rows that respect the limit.
                int rowCount = (resolvedMax.intValue() + size - 1) / resolvedMax.intValue();
                // For example, 7 options with a limit of 3 give a rowCount of (3 + 7 - 1) / 3 = 3,
                // a baseRowSize of 2 and an extra of 1. The rows then hold 3, 2 and 2 options. Row
                // lengths differ by at most one, and none exceeds the limit.
                int baseRowSize = options.size() / rowCount;
                int extra = options.size() % rowCount;
                ArrayList chunks = new ArrayList<>(rowCount);
                int start = 0;
                // The first extra rows each take one more option. start walks forward, so the
                // subList slices are contiguous and the last one ends at options.size().
                for (int row = 0; row < rowCount; row++) {
                    int end = baseRowSize + (row < extra ? 1 : 0) + start;
                    chunks.add(CollectionUtils.toList(options.subList(start, end)));
                    start = end;
                }
                rows = chunks;
            } else {
                rows = ListFactory.listOf(options);
            }
            // Each row becomes a full-width row node that spaces its cells by 2 and aligns them to
            // the top. iterateSlots receives the row's modifier, the modifier setter and the row,
            // and yields the row's entries as strings.
            for (List row : (Iterable<List>) rows) {
                Config2 rowWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                Holder4 rowPolicy = RememberedPairs.rowMeasurePolicy(new PaddingSpec(2.0F, true, new Logger3((byte) 12)),
                        ColorToken.ROW_TOP, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                ScrollState3 rowLocals = composer.currentLocalMap();
                Config2 rowMaterialized = ShapeFactory.materialize(composer, rowWidth);
                Node2.COMPANION.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rootFactory);
                } else {
                    composer.useNode();
                }
                Layout2.set(setPolicy, composer, rowPolicy);
                Layout2.set(setLocals, composer, rowLocals);
                HashUtils.applyHash(rowHash, composer, setHash, composer);
                Iterator iterator = ResultFactory.iterateSlots(composer, rowMaterialized, setModifier, 647731253, row);
                while (iterator.hasNext()) {
                    String option = (String) iterator.next();
                    // isSelected compares the option with selected through Objects2.sameName, and
                    // isEnabled is membership in the resolved set. A selected option that is not
                    // enabled still gets the accent background and textPrimary.
                    boolean isSelected = Objects2.sameName(option, selected);
                    boolean isEnabled = resolvedEnabled.contains(option);
                    ReusableContentFactory3 weight = new ReusableContentFactory3(1.0F, true);
                    ((ThemeProvider) composer.consume(LocalProvider.SPACING)).getClass();
                    // Each cell gets weight 1.0 in its row and a minimum height of 36, and is
                    // clipped to corners rounded by 6.
                    Config2 optionHeight = SizeModifiers.heightIn(weight, 36.0F, 0.0F, 2);
                    ((ShapeProvider) composer.consume(LocalProvider.shapes)).getClass();
                    Config2 optionClip = Wrapper.clip(optionHeight, ColorScheme3.rounded(6.0F));
                    long optionBackground;
                    if (isSelected) {
                        composer.startReplaceGroup(891660740);
                        optionBackground = ((SizeInfo) composer.consume(LocalProvider.COLORS)).accent;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(891661569);
                        composer.endGroup(false);
                        optionBackground = Color2.TRANSPARENT;
                    }
                    Config2 optionWithBackground = Backgrounds.background(optionClip, optionBackground, rectangle);
                    RoleSpec role = new RoleSpec(3);
                    // The action is rebuilt when onSelect's field reads 256 (changed), when the
                    // option string changed, or when nothing is remembered. The non-short-circuit
                    // | makes composer.changed(option) run for every cell.
                    boolean invalid = (dirtyAll & 0x380) == 256 | composer.changed(option);
                    Object action = composer.rememberedValue();
                    if (invalid || action == ComposerKeys.EMPTY) {
                        action = new StringAction((byte) 4, onSelect, option);
                        composer.updateRememberedValue(action);
                    }
                    Config2 optionModifier = PaddingModifiers.paddingSymmetric(
                            Toggleable.selectable(optionWithBackground, isSelected, isEnabled, role, (ActionCallback) action, 8), 8.0F, 6.0F);
                    CellState cellPolicy = ContentRenderer.boxMeasurePolicy(ColorToken.CENTER, false);
                    int cellHash = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 cellLocals = composer.currentLocalMap();
                    Config2 cellMaterialized = ShapeFactory.materialize(composer, optionModifier);
                    Node2.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(rootFactory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(setPolicy, composer, cellPolicy);
                    Layout2.set(setLocals, composer, cellLocals);
                    HashUtils.applyHash(cellHash, composer, setHash, composer);
                    Layout2.set(setModifier, composer, cellMaterialized);
                    Callback5 textStyle = ((ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY)).label;
                    long textColor;
                    // Text color priority: selected gives textPrimary, otherwise enabled gives
                    // textSecondary, and anything else gives textMuted.
                    if (isSelected) {
                        composer.startReplaceGroup(945612672);
                        textColor = ((SizeInfo) composer.consume(LocalProvider.COLORS)).textPrimary;
                        composer.endGroup(false);
                    } else if (isEnabled) {
                        composer.startReplaceGroup(945614309);
                        textColor = ((SizeInfo) composer.consume(LocalProvider.COLORS)).textSecondary;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(945616006);
                        textColor = ((SizeInfo) composer.consume(LocalProvider.COLORS)).textMuted;
                        composer.endGroup(false);
                    }
                    Text.emitText(option, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                            131066);
                    // Closes the cell node started above, one endGroup(true) per cell.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // This endGroup(false) pairs with the replace group opened before the rows, and the
            // endGroup(true) that follows closes the column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // On a skipped run the limit, enabled set and modifier all go to the updater as
            // passed.
            composer.skipToGroupEnd();
            resolvedMax = maxOptionsPerRow;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new SelectableOptionsRestart(options, selected, onSelect, resolvedModifier, resolvedEnabled, resolvedMax, changed,
                    defaults);
        }
    }

    /**
     * A column that invokes content for each item and draws a horizontal divider after every item
     * but the last. The divider uses the border color at 82% alpha. An empty list emits neither
     * items nor dividers.
     */
    public static final void showSpacedList(List items, Config2 modifier, ComposableLambda2 content, UiComposer composer, int changed) {
        items.getClass();
        composer.startRestartGroup(-1260230466);
        // The modifier field is forced to 0x30, and the body lays out on Colors.INSTANCE.
        int dirty = (composer.changed(items) ? 4 : 2) | changed | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        Config2 resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // shifted & 0x70 below moves the content field from 0x180 to 0x30, the second field.
            // The item is the first argument of content.invoke, so its field is left at 0.
            int shifted = dirty >> 3;
            ColumnPolicy columnPolicy = ModifierFactory.columnMeasurePolicy(Arrangements.TOP, ColorToken.HORIZONTAL_START, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 locals = composer.currentLocalMap();
            Colors base = Colors.INSTANCE;
            Config2 materialized = ShapeFactory.materialize(composer, base);
            Node2.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeChain.ROOT_FACTORY);
            } else {
                composer.useNode();
            }
            Layout2.set(StatusParser.setMeasurePolicy, composer, columnPolicy);
            Layout2.set(StatusParser.setCompositionLocals, composer, locals);
            Integer hashValue = hash;
            Layout2.set(StatusParser.setHash, composer, hashValue);
            Layout2.endNode(composer);
            Iterator iterator = ResultFactory.iterateSlots(composer, materialized, StatusParser.setModifier, -1552642056, items);
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow after more than
                // Integer.MAX_VALUE items, and that case calls throwCountOverflow.
                if (index < 0) {
                    ListFactory.throwCountOverflow();
                    throw null;
                }
                content.invoke(item, composer, shifted & 0x70);
                // The last-item test compares the index with items.size() - 1. For three items,
                // dividers follow indices 0 and 1 only, and both branches open a replace group so
                // the group structure is the same either way.
                if (index != items.size() - 1) {
                    composer.startReplaceGroup(-1413750877);
                    Dividers.horizontal(null, 1.0F, Color2.copyAlpha(0.82F, ((SizeInfo) composer.consume(LocalProvider.COLORS)).border), composer,
                            48, 1);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1413658373);
                    composer.endGroup(false);
                }
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new SpacedListRestart(items, resolvedModifier, content, changed, (byte) 0);
        }
    }

    /**
     * A badge rounded by 6 whose text and background colors come from the level's ordinal. Ordinal
     * 0 gives textSecondary on surfaceVariant, 1 the success pair, 2 the warning pair and 3 the
     * error pair. Any other ordinal calls unreachable and returns.
     */
    public static final void showStatusBadge(String text, StatusParserEnum level, Config2 modifier, UiComposer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(75168030);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // level is compared by its ordinal with changedInt, and the modifier's 0x180 field is
        // forced, so the body always lays out on Colors.INSTANCE.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInt(level.ordinal()) ? 32 : 16) : dirty) | 0x180;
        Config2 resolvedModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            SizeInfo palette = (SizeInfo) composer.consume(LocalProvider.COLORS);
            int ordinal = level.ordinal();
            Pair2 colors;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            UnreachableState.unreachable();
                            return;
                        }
                        long errorText = palette.errorText;
                        Color2 foregroundColor = new Color2(errorText);
                        long errorBackground = palette.errorBackground;
                        Color2 backgroundColor = new Color2(errorBackground);
                        colors = new Pair2(foregroundColor, backgroundColor);
                    } else {
                        long warningText = palette.warningText;
                        Color2 foregroundColor = new Color2(warningText);
                        long warningBackground = palette.warningBackground;
                        Color2 backgroundColor = new Color2(warningBackground);
                        colors = new Pair2(foregroundColor, backgroundColor);
                    }
                } else {
                    long successText = palette.successText;
                    Color2 foregroundColor = new Color2(successText);
                    long successBackground = palette.successBackground;
                    Color2 backgroundColor = new Color2(successBackground);
                    colors = new Pair2(foregroundColor, backgroundColor);
                }
            } else {
                long textSecondary = palette.textSecondary;
                Color2 foregroundColor = new Color2(textSecondary);
                long surfaceVariant = palette.surfaceVariant;
                Color2 backgroundColor = new Color2(surfaceVariant);
                colors = new Pair2(foregroundColor, backgroundColor);
            }
            // Pair2 holds Color2 wrappers, which are unwrapped to their raw long values for
            // drawing.
            long foreground = ((Color2) colors.first).value;
            long background = ((Color2) colors.second).value;
            ((ShapeProvider) composer.consume(LocalProvider.shapes)).getClass();
            ExShape shape = ColorScheme3.rounded(6.0F);
            // The Neutral level gets the palette border, and every other level uses its own
            // foreground color at 35% alpha.
            BorderSpec border = Borders.create(1.0F, level == StatusParserEnum.Neutral ? palette.border : Color2.copyAlpha(0.35F, foreground));
            ComposableLambda2 content = ComposeUtils.rememberLambda(-874301703, new BadgeContentLambda(foreground, palette, text), composer);
            Colors base = Colors.INSTANCE;
            // The content color is passed as 0L. The text color reaches the text through
            // BadgeContentLambda, which gets foreground and the palette. dirtyAll >> 6 & 0xe
            // carries the modifier field from 0x180 to the first field.
            Surfaces.surface(base, shape, background, 0L, 0.0F, 0.0F, border, content, composer, dirtyAll >> 6 & 0xe | 0xc00000, 56);
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ComposeRestart(text, level, resolvedModifier, changed, (byte) 5);
        }
    }

    /**
     * A full-width row at least 48 high, with spacing 8 and items centered vertically. The text
     * uses the body style in textPrimary and takes weight 1. It is followed by a badge for status
     * whose level is Success when ok is true and Warning otherwise.
     */
    public static final void showStatusMessage(String text, String status, boolean ok, Config2 modifier, UiComposer composer, int changed) {
        text.getClass();
        status.getClass();
        composer.startRestartGroup(168154495);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(status) ? 32 : 16);
        // The fields are text 6, status 0x30, ok 0x180 and modifier 0xc00 (forced).
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedBoolean(ok) ? 256 : 128) : dirty) | 0xc00;
        Config2 resolvedModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Colors base = Colors.INSTANCE;
            Config2 width = SizeModifiers.fillMaxWidth(base, 1.0F);
            LocalKey spacingKey = LocalProvider.SPACING;
            ((ThemeProvider) composer.consume(spacingKey)).getClass();
            Config2 padded = PaddingModifiers.paddingDefaults(SizeModifiers.heightIn(width, 48.0F, 0.0F, 2), 0.0F, 6.0F, 1);
            BiasAlignment centerVertically = ColorToken.CENTER_VERTICALLY;
            ((ThemeProvider) composer.consume(spacingKey)).getClass();
            Holder4 rowPolicy = RememberedPairs.rowMeasurePolicy(new PaddingSpec(8.0F, true, new Logger3((byte) 12)), centerVertically,
                    composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 locals = composer.currentLocalMap();
            Config2 materialized = ShapeFactory.materialize(composer, padded);
            Node2.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeChain.ROOT_FACTORY);
            } else {
                composer.useNode();
            }
            Layout2.set(StatusParser.setMeasurePolicy, composer, rowPolicy);
            Layout2.set(StatusParser.setCompositionLocals, composer, locals);
            Integer hashValue = hash;
            Layout2.set(StatusParser.setHash, composer, hashValue);
            Layout2.endNode(composer);
            Layout2.set(StatusParser.setModifier, composer, materialized);
            Callback5 textStyle = ((ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY)).body;
            long textColor = ((SizeInfo) composer.consume(LocalProvider.COLORS)).textPrimary;
            ReusableContentFactory3 weight = new ReusableContentFactory3(1.0F, true);
            resolvedModifier = base;
            Text.emitText(text, weight, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer,
                    dirtyAll & 0xe, 24576, 114680);
            // dirtyAll >> 3 & 0xe hands status's field (0x30) to the badge's text field. The level
            // is computed here and its field is left at 0, so showStatusBadge compares the ordinal
            // itself.
            showStatusBadge(status, ok ? StatusParserEnum.Success : StatusParserEnum.Warning, null, composer, dirtyAll >> 3 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new StatusMessageRestart(text, status, ok, resolvedModifier, changed, (byte) 1);
        }
    }

    /**
     * Draws the same accent circle as showStatusIcon, but the content is InitialsText built from
     * text. text is not null-checked here.
     */
    public static final void showTitleText(String text, Config2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1540137482);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x30;
        Config2 resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            resolvedModifier = Colors.INSTANCE;
            Config2 sized = SizeModifiers.size(resolvedModifier, 28.0F);
            ExShape shape = ColorScheme3.CIRCLE;
            LocalKey colorsKey = LocalProvider.COLORS;
            long accent = ((SizeInfo) composer.consume(colorsKey)).accent;
            BorderSpec border = Borders.create(1.0F, ((SizeInfo) composer.consume(colorsKey)).border);
            Surfaces.surface(sized, shape, accent, ((SizeInfo) composer.consume(colorsKey)).textPrimary, 0.0F, 0.0F, border,
                    ComposeUtils.rememberLambda(-1340698523, new InitialsText(text, (byte) 10), composer), composer,
                    12582912, 48);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // After a run the updater gets Colors.INSTANCE, and after a skip it gets the passed
            // modifier.
            scope.updater = new ChannelKitRestart((byte) 20, changed, text, resolvedModifier);
        }
    }

    /**
     * A single text field with a placeholder, an optional label applied through a semantics block,
     * and a secure mode that switches keyboard options and input transform. Defaults bit 8 gives
     * Colors.INSTANCE, 0x10 gives minLines 1, 0x20 gives a null label, 0x40 gives enabled true,
     * 0x80 gives secure false, and 0x100 gives maxLines Integer.MAX_VALUE.
     */
    public static final void showSelectField(String value, ValueCallback onValueChange, String placeholder, Config2 modifier, int minLines,
            String label, boolean enabled, boolean secure, int maxLines, UiComposer composer, int changed, int defaults) {
        value.getClass();
        onValueChange.getClass();
        placeholder.getClass();
        composer.startRestartGroup(267010336);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Config2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int minLinesDefault = defaults & 0x10;
        if (minLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(minLines) ? 16384 : 8192;
        }
        int labelDefault = defaults & 0x20;
        String resolvedLabel;
        if (labelDefault != 0) {
            dirty |= 0x30000;
            resolvedLabel = label;
        } else if ((0x30000 & changed) == 0) {
            resolvedLabel = label;
            dirty |= composer.changed(label) ? 131072 : 65536;
        } else {
            resolvedLabel = label;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        int secureDefault = defaults & 0x80;
        if (secureDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(secure) ? 8388608 : 4194304;
        }
        int maxLinesDefault = defaults & 0x100;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInt(maxLines) ? 67108864 : 33554432;
        }
        // labelChanged is the constant 1 that invalid takes below when the label's field reports a
        // change.
        int labelChanged = 1;
        // 0x2492493 holds bit 0 and the lower bits of the nine fields, and 38347922 = 0x2492492 is
        // the value when all nine read matched.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (modifierDefault != 0) {
                resolvedModifier = Colors.INSTANCE;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            if (labelDefault != 0) {
                resolvedLabel = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (secureDefault != 0) {
                secure = false;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            // Opens a group keyed by secure, which the endGroup(false) after the text field
            // closes.
            composer.startKeyGroup(-1101089650, secure);
            Object empty = ComposerKeys.EMPTY;
            Config2 labelled;
            // Both branches open a replace group with their own key. A null label leaves the
            // modifier as it is.
            if (resolvedLabel == null) {
                composer.startReplaceGroup(-1101089560);
                composer.endGroup(false);
                labelled = resolvedModifier;
            } else {
                composer.startReplaceGroup(-1101088792);
                // The SemanticsLabel is rebuilt only when the label's field (mask 0x70000) reads
                // 131072 (changed) or nothing is remembered. Otherwise the stored one is reused.
                int invalid = (0x70000 & dirty) != 131072 ? 0 : labelChanged;
                Object semantics = composer.rememberedValue();
                if (invalid != 0 || semantics == empty) {
                    semantics = new SemanticsLabel(resolvedLabel, (byte) 20);
                    composer.updateRememberedValue(semantics);
                }
                labelled = Semantics.apply(resolvedModifier, false, (ValueCallback) semantics);
                composer.endGroup(false);
            }
            Object remembered = composer.rememberedValue();
            // The interaction source comes from HashUtils.rememberInteractionSource when the slot
            // is empty, and from the remembered value otherwise. Its focus state picks focusBorder
            // over border.
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? HashUtils.rememberInteractionSource(composer) : remembered);
            ObservedState focused = FocusStates.collectIsFocused(interactionSource, composer, 6);
            Config2 width = SizeModifiers.fillMaxWidth(labelled, 1.0F);
            ThemeAccess.spacing(composer).getClass();
            Config2 minHeight = SizeModifiers.heightIn(width, 48.0F, 0.0F, 2);
            ThemeAccess.shapes(composer).getClass();
            Config2 withBackground = Backgrounds.background(Wrapper.clip(minHeight, ColorScheme3.rounded(10.0F)), ThemeAccess.colors(composer).surface,
                    RectShapes.RECTANGLE);
            long borderColor;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1101068666);
                borderColor = ThemeAccess.colors(composer).focusBorder;
            } else {
                composer.startReplaceGroup(-1101067738);
                borderColor = ThemeAccess.colors(composer).border;
            }
            composer.endGroup(false);
            ThemeAccess.shapes(composer).getClass();
            Config2 bordered = BrushUtils.withBrush(withBackground, 1.0F, borderColor, ColorScheme3.rounded(10.0F));
            ThemeAccess.spacing(composer).getClass();
            ThemeAccess.spacing(composer).getClass();
            Config2 padded = PaddingModifiers.paddingSymmetric(bordered, 12.0F, 8.0F);
            Callback5 baseStyle = ThemeAccess.typography(composer).bodyText;
            long textColor;
            // The text style copies bodyText with textPrimary when enabled and textMuted
            // otherwise. The cursor brush is always textPrimary.
            if (enabled) {
                composer.startReplaceGroup(-1101059580);
                textColor = ThemeAccess.colors(composer).textPrimary;
            } else {
                composer.startReplaceGroup(-1101058710);
                textColor = ThemeAccess.colors(composer).textMuted;
            }
            composer.endGroup(false);
            Callback5 textStyle = Callback5.copy(baseStyle, textColor, 0L, null, null, 0L, 0L, null, 0, 16777214);
            SolidBrush cursorBrush = new SolidBrush(ThemeAccess.colors(composer).textPrimary);
            // In secure mode, KeyboardOptions(7, 121) and a new InputTransform built on every run
            // replace the defaults. dirty & 0x7e passes the value and onValueChange fields in
            // place, because both stay the first two arguments. dirty >> 9 & 0x1c00 moves enabled
            // from 0x180000 to the fourth field, 0xc00.
            TextFields.basicTextField(value, onValueChange, padded, enabled, textStyle, secure ? new KeyboardOptions(7, 121) : KeyboardOptions.DEFAULT, null,
                    false, maxLines, minLines, secure ? new InputTransform() : InputTransforms.NONE, null, interactionSource, cursorBrush,
                    ComposeUtils.rememberLambda(1880788214, new SelectFieldDecoration(resolvedLabel, value, placeholder, (byte) 9), composer),
                    composer, dirty >> 9 & 0x1c00 | dirty & 0x7e | dirty << 3 & 0x70000000, dirty >> 12 & 0xe | 0x30c00, 4496);
            // Closes the key group opened for secure.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new SelectFieldRestart(value, onValueChange, placeholder, resolvedModifier, minLines, resolvedLabel, enabled, secure,
                    maxLines, changed, defaults);
        }
    }

    public static SemVersion parseVersion(String version) {
        if (version != null && !StringChecks.isBlank(version)) {
            // The suffix group (.+) takes everything after the first hyphen, so "1.0.0-a-b" yields
            // "a-b". Integer.parseInt throws NumberFormatException for a part above
            // Integer.MAX_VALUE, such as "3000000000.0.0".
            Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version);
            if (matcher.matches()) {
                String major = matcher.group(1);
                if (major != null) {
                    int majorNumber = Integer.parseInt(major);
                    String minor = matcher.group(2);
                    if (minor != null) {
                        int minorNumber = Integer.parseInt(minor);
                        String patch = matcher.group(3);
                        if (patch != null) {
                            int patchNumber = Integer.parseInt(patch);
                            // When the suffix group did not take part in the match, the suffix
                            // becomes an empty string instead of null.
                            String suffix = matcher.group(4) != null ? matcher.group(4) : "";
                            return new SemVersion(majorNumber, minorNumber, patchNumber, Objects.requireNonNull(suffix));
                        }
                    }
                }
            }
        }
        return null;
    }
}
