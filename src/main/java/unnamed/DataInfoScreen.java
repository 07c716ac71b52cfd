/*
 * Composable body for the profile information screen. It emits a vertically scrolling column that
 * holds, in order: a header row with a back chip and either a progress indicator or a refresh
 * chip, a title, a section title and a rounded container with the profile section. When a profile
 * is present, notice, error and warning lines follow. Every value comes from fields set once in
 * the constructor. State holders are read during composition, and the refresh action is remembered
 * in the composer's slot. Each conditional branch opens and closes its own keyed group, including
 * branches that draw nothing.
 */
package unnamed;

import kotlin.Unit;

/**
 * invoke receives the Composer and the change bitmask as boxed arguments and returns Unit.
 */
public final class DataInfoScreen implements Function2 {
    public final ActionBlock onBack;
    public final PermissionLauncher permissionLauncher;
    public final NodeViewModel viewState;
    public final CoroutineScope coroutineScope;
    /**
     * Read as a Boolean: true shows a progress indicator in place of the refresh chip. It is also
     * handed to RefreshAction.
     */
    public final BooleanState loading;
    /**
     * Read as a Boolean: true disables the refresh chip.
     */
    public final BooleanState busy;
    /**
     * Read as a nullable String despite its type; when it is non-null and a profile exists, the
     * text is shown in the danger color.
     */
    public final BooleanState dataHolder1;
    /**
     * Read as a nullable String; when it is non-null and a profile exists, the text is shown in
     * the warning color.
     */
    public final BooleanState dataHolder2;
    /**
     * This field, nextHolder and currentHolder are not read in invoke; they are only passed on to
     * ProfileSectionContent.
     */
    public final BooleanState dataHolder3;
    public final BooleanState nextHolder;
    public final BooleanState currentHolder;
    /**
     * When false, the screen shows the cached-data note, which takes precedence over the
     * permission notice.
     */
    public final BooleanState loadedFresh;
    public final GatewayProfile profile;
    /**
     * Checked only when loadedFresh is true; false then shows the no-permission notice.
     */
    public final boolean canEdit;
    /**
     * Only passed on to ProfileSectionContent.
     */
    public final boolean dataHolder;

    public DataInfoScreen(GatewayProfile gatewayProfile, boolean canEdit, ActionBlock onBack, CoroutineScope coroutineScope, NodeViewModel agentViewState, BooleanState loading, BooleanState busy, BooleanState dataHolder1, BooleanState dataHolder2, boolean dataHolder, PermissionLauncher permissionLauncher, BooleanState dataHolder3, BooleanState nextHolder, BooleanState currentHolder, BooleanState loadedFresh) {
        this.profile = gatewayProfile;
        this.canEdit = canEdit;
        this.onBack = onBack;
        this.coroutineScope = coroutineScope;
        this.viewState = agentViewState;
        this.loading = loading;
        this.busy = busy;
        this.dataHolder1 = dataHolder1;
        this.dataHolder2 = dataHolder2;
        this.dataHolder = dataHolder;
        this.permissionLauncher = permissionLauncher;
        this.dataHolder3 = dataHolder3;
        this.nextHolder = nextHolder;
        this.currentHolder = currentHolder;
        this.loadedFresh = loadedFresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When X returns false, the else branch calls a0 and nothing is emitted in this pass;
        // otherwise the whole tree below is composed.
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            // Fills the width, scrolls vertically with a remembered scroll state and adds 24 of
            // bottom padding.
            Modifier3 paddedModifier = PaddingKt.m(InsetsKt.verticalScroll(SizeModifiers.fillWholeWidth, InsetsKt.rememberScrollState(composer), true), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            ColorToken horizontalStart = ColorToken.start;
            Alignments arrangementTop = Alignments.top;
            ColumnPolicy columnPolicy = ModifierFactory.column(arrangementTop, horizontalStart, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ScrollState3 locals = composer.l();
            Modifier3 materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Node2.companion.getClass();
            // Creates the column node through the factory while the composer is inserting (S), and
            // reuses the existing node otherwise.
            composer.j0();
            if (composer.S) {
                composer.k(ActiveNode.factory);
            } else {
                composer.s0();
            }

            LayoutKeys policyKey = LayoutKeys.measurePolicyKey;
            // The measure policy, composition locals, key hash and materialized modifier are
            // written under their keys before the children are emitted.
            Layout2.set(policyKey, composer, columnPolicy);

            LayoutKeys localsKey = LayoutKeys.localsKey;
            Layout2.set(localsKey, composer, locals);

            Integer boxedHash = compositeKeyHash;
            LayoutKeys hashKey = LayoutKeys.hashKey;
            Layout2.set(hashKey, composer, boxedHash);

            Layout2.commit(composer);

            LayoutKeys modifierKey = LayoutKeys.modifierKey;

            Layout2.set(modifierKey, composer, materialized);

            // The header row fills the width and is at least 48 tall, with its children centered
            // vertically from the start edge.
            Modifier3 rowModifier = SizeModifiers.minHeight(SizeModifiers.fillWidth(Colors.empty, 1.0f), 48.0f, 0.0f, 2);
            VerticalBias biasCenterVertically = ColorToken.centerVertically;
            Alignments biasStart = Alignments.start;
            RememberedPair remembered = RememberedPairs.rememberPair(biasStart, biasCenterVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            ScrollState3 rowLocals = composer.l();
            Modifier3 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.j0();
            if (composer.S) {
                composer.k(ActiveNode.factory);
            } else {
                composer.s0();
            }

            Layout2.set(policyKey, composer, remembered);

            Layout2.set(localsKey, composer, rowLocals);

            // Writes the row's key hash through HashUtils, where the column wrote it directly with
            // Layout2.set.
            HashUtils.updateHash(rowHash, composer, hashKey, composer);
            Layout2.set(modifierKey, composer, rowMaterialized);

            Holder backIcon = ImageReaderFactory.icon();
            ChannelComponents.showOptionChip(48, 24, this.onBack, composer, backIcon, null, "返回", false);
            // The spacer with weight 1 takes the free width, which pushes the progress or refresh
            // item to the row's end.
            ModifierNodes.spacer(composer, new ScaleFlagNode(1.0f, true));
            BooleanState loading = this.loading;
            boolean isLoading = ((Boolean) loading.getValue()).booleanValue();

            CoroutineScope coroutineScope = this.coroutineScope;
            NodeViewModel agentViewState = this.viewState;
            BooleanState busy = this.busy;
            BooleanState errorState = this.dataHolder1;
            BooleanState warningState = this.dataHolder2;
            // The two branches open different group keys, so switching between loading and idle
            // replaces one group with the other.
            if (isLoading) {
                composer.g0(393834382);
                ProgressKt.indicator(SizeModifiers.size(Colors.empty, 20.0f), ((TypographyScheme) composer.j(LocalColors.typographyScheme)).mutedColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                composer.q(false);
            } else {
                composer.g0(394025032);
                Holder refreshIcon = ActionIcons.icon();

                boolean enabled = !((Boolean) busy.getValue()).booleanValue();
                // The action is rebuilt when coroutineScope or viewState changes, or when the slot
                // is still empty; otherwise the remembered instance is reused.
                boolean stateChanged = composer.h(coroutineScope) | composer.h(agentViewState);
                Object cached = composer.S();
                Object empty = ComposerEmpty.EMPTY;
                if (stateChanged || cached == empty) {

                    // The byte 2 is passed through as given; RefreshAction receives the loading,
                    // busy, error and warning holders it can update.
                    cached = new RefreshAction(coroutineScope, loading, busy, agentViewState, errorState, warningState, (byte) 2);
                    composer.p0(cached);
                }
                ChannelComponents.showOptionChip(48, 8, (ActionBlock) cached, composer, refreshIcon, null, "刷新资料", enabled);

                composer.q(false);
            }
            // Closes the header row node; the later q(true) closes the column.
            composer.q(true);
            // The title style copies the theme's title style with a 30 sp size and a 36 sp line
            // height.
            MiuixTextStyle titleStyle = MiuixTextStyle.copy(AppTheme.textStyles(composer).title, 0L, TextUnits.sp(30), FontWeight.w, null, 0L, TextUnits.sp(36), null, 0, 16646137);
            long titleColor = AppTheme.colors(composer).titleColor;
            Text.b("我的信息", PaddingKt.m(Colors.empty, 4.0f, 4.0f, 0.0f, 18.0f, 4), titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 131064);
            MiuixComponentsKt.SmallTitleText("基础资料", null, composer, 6, 2);

            GatewayProfile gatewayProfile = this.profile;
            // The container's content is a composable lambda under a fixed key, built from
            // ProfileSectionContent with the profile and the shared state holders.
            MiuixComponentsKt.RoundedContainer(null, ComposableLambdaFactory.create(-734968206, new ProfileSectionContent(gatewayProfile, coroutineScope, agentViewState, this.dataHolder, this.permissionLauncher, this.dataHolder3, loading, busy, errorState, warningState, this.nextHolder, this.currentHolder), composer), composer, 48);

            // The notice, error and warning lines appear only when a profile exists; a null
            // profile emits an empty group.
            if (gatewayProfile != null) {
                composer.g0(-398052315);

                // At most one notice line is shown: the cached note when the data is not fresh,
                // the permission note when the data is fresh but editing is not allowed, and none
                // otherwise.
                if (!((Boolean) this.loadedFresh.getValue()).booleanValue()) {
                    composer.g0(-398038241);
                    MiuixTextStyle cachedNoteStyle = AppTheme.textStyles(composer).body;
                    long cachedNoteColor = AppTheme.colors(composer).mutedColor;
                    Text.b("当前显示的是上次缓存的资料。", PaddingKt.m(Colors.empty, 6.0f, 10.0f, 0.0f, 0.0f, 12), cachedNoteColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cachedNoteStyle, composer, 54, 0, 131064);
                    composer.q(false);
                } else if (!this.canEdit) {
                    composer.g0(-397784351);
                    MiuixTextStyle noticeStyle = AppTheme.textStyles(composer).body;
                    long noticeColor = AppTheme.colors(composer).noticeColor;
                    Text.b("当前连接没有修改资料的权限。", PaddingKt.m(Colors.empty, 6.0f, 10.0f, 0.0f, 0.0f, 12), noticeColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 54, 0, 131064);
                    composer.q(false);
                } else {
                    // An empty group, kept so this branch has its own key like the other two.
                    composer.g0(-397570699);
                    composer.q(false);
                }
                // The error and warning lines are independent, so both can show at once, each
                // under its own group key.
                String str = (String) errorState.getValue();
                if (str == null) {
                    composer.g0(-397546427);
                    composer.q(false);
                } else {
                    composer.g0(-397546426);
                    MiuixTextStyle errorStyle = AppTheme.textStyles(composer).body;
                    long danger = AppTheme.colors(composer).dangerColor;
                    Text.b(str, PaddingKt.m(Colors.empty, 6.0f, 8.0f, 0.0f, 0.0f, 12), danger, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 131064);
                    composer.q(false);
                }
                String str2 = (String) warningState.getValue();
                if (str2 == null) {
                    composer.g0(-397289530);
                    composer.q(false);
                } else {
                    composer.g0(-397289529);
                    MiuixTextStyle warningStyle = AppTheme.textStyles(composer).body;
                    long warning = AppTheme.colors(composer).warningColor;
                    Text.b(str2, PaddingKt.m(Colors.empty, 6.0f, 8.0f, 0.0f, 0.0f, 12), warning, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 131064);

                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.g0(-397052875);
                composer.q(false);
            }
            composer.q(true);
            unit = Unit.INSTANCE;
        } else {
            // Skips the group when the body does not run.
            composer.a0();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
