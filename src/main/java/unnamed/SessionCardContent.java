/*
 * Renders one share entry as a card: a full-width column holding a row and, when the url is not
 * blank, a rounded link box. The row holds an icon box tinted by whether time remains, a text
 * column with the title and a remaining-time label, and copy and delete buttons. Each node is
 * opened by reading the composition hash, local state and materialized modifier, then startNode
 * with create-or-reuse, then four Layout2 sets. Each startNode pairs with endReplaceGroup(true),
 * and each startReplaceableGroup with endReplaceGroup(false).
 */
package unnamed;

public final class SessionCardContent implements ComposableBody {
    public final ShareUi info;
    public final long remainingSeconds;
    public final long expiresAtMs;
    public final boolean canCopy;
    public final ActionBlock copyAction;
    public final ActionBlock deleteAction;
    public final boolean deleteEnabled;

    public SessionCardContent(final ShareUi info, final long remainingSeconds, final long expiresAtMs, final boolean canCopy, final ActionBlock copyAction, final ActionBlock deleteAction, final boolean deleteEnabled) {
        this.info = info;
        this.remainingSeconds = remainingSeconds;
        this.expiresAtMs = expiresAtMs;
        this.canCopy = canCopy;
        this.copyAction = copyAction;
        this.deleteAction = deleteAction;
        this.deleteEnabled = deleteEnabled;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final UiComposer composer = (UiComposer) p1;
        final int i = (Integer) p2;
        // shouldExecute gets bit 0 of the flags and whether the low two bits differ from 2; a
        // false result skips the whole card through skipToGroupEnd.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Outer column: full width with symmetric padding of 14 and 12, and children aligned
            // to the start.
            final Modifier3 cardModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 14.0F, 12.0F);
            final HorizontalAlign aStart = Alignments.START;
            final ColumnPolicy columnPolicy = ModifierFactory.columnPolicy(Arrangements.TOP, aStart, composer, 0);
            final int compositionHash = Long.hashCode(composer.compositionId);
            final LocalValueMap currentState = composer.getCurrentState();
            final Modifier3 materialized = ShapeFactory.materialize(composer, cardModifier);
            Node2.CONSTRUCTOR.getClass();
            composer.startNode();
            final boolean inserting = composer.inserting;
            final LayoutNodeFactory nodeConstructor = ActiveNode.nodeConstructor;
            // A node is created only while inserting; otherwise the existing node is reused and
            // the sets that follow update it.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            final LayoutKeys set_POLICY = LayoutKeys.SET_POLICY;
            Layout2.set(set_POLICY, composer, columnPolicy);
            final LayoutKeys set_STATE = LayoutKeys.SET_STATE;
            Layout2.set(set_STATE, composer, currentState);
            final Integer hashKey = compositionHash;
            final LayoutKeys set_KEY = LayoutKeys.SET_KEY;
            // The outer column sets its key directly and commits it with commitKey; the nested
            // nodes use HashUtils.applyKey instead.
            Layout2.set(set_KEY, composer, hashKey);
            Layout2.commitKey(composer);
            final LayoutKeys set_MODIFIER = LayoutKeys.SET_MODIFIER;
            Layout2.set(set_MODIFIER, composer, materialized);
            final VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // Inner row: its arrangement is a PaddingSpec of 12, and its children are centered
            // vertically.
            final RowPolicy rowPolicy = RowPolicies.rowPolicy(new PaddingSpec(12.0F, true, new Logger4((byte) 12)), centerVertically, composer, 54);
            final int compositionHash2 = Long.hashCode(composer.compositionId);
            final LocalValueMap currentState2 = composer.getCurrentState();
            final Modifier3 materialized2 = ShapeFactory.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Layout2.set(set_POLICY, composer, rowPolicy);
            Layout2.set(set_STATE, composer, currentState2);
            HashUtils.applyKey(compositionHash2, composer, set_KEY, composer);
            Layout2.set(set_MODIFIER, composer, materialized2);
            final Modifier3 iconClip = Wrapper.clip(SizeModifiers.size(companion, 36.0F), ColorScheme3.rounded(11.0F));
            final long accent = ShareComponentsKt.accentColor;
            final long remainingSeconds = this.remainingSeconds;
            // The icon background is the accent color at full alpha while time remains, and at
            // half alpha once remainingSeconds is zero or negative.
            final long iconBackground = ColorOps.withAlpha((remainingSeconds > 0L) ? 1.0F : 0.5F, accent);
            final ShapeSpec rectangle = (ShapeSpec) BrushDefaults.RECTANGLE;
            final Modifier3 iconModifier = Backgrounds.background(iconClip, iconBackground, rectangle);
            final BoxPolicy iconPolicy = ContentRenderer.boxPolicy(Alignments.CENTER, false);
            final int compositionHash3 = Long.hashCode(composer.compositionId);
            final LocalValueMap currentState3 = composer.getCurrentState();
            final Modifier3 materialized3 = ShapeFactory.materialize(composer, iconModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Layout2.set(set_POLICY, composer, iconPolicy);
            Layout2.set(set_STATE, composer, currentState3);
            HashUtils.applyKey(compositionHash3, composer, set_KEY, composer);
            Layout2.set(set_MODIFIER, composer, materialized3);
            // The share icon is drawn at size 19, centered in the 36-unit rounded box; the next
            // endReplaceGroup(true) closes that box.
            IconViews.icon(ShareIcons.share(), null, SizeModifiers.size(companion, 19.0F), ColorOps.ICON_TINT, composer, 3504, 0);
            composer.endReplaceGroup(true);
            final ScaleFlagNode weight = new ScaleFlagNode(1.0F, true);
            // Text column: a PaddingSpec of 2 between its children, start-aligned, with the weight
            // node as its modifier.
            final ColumnPolicy textPolicy = ModifierFactory.columnPolicy(new PaddingSpec(2.0F, true, new Logger4((byte) 12)), aStart, composer, 6);
            final int compositionHash4 = Long.hashCode(composer.compositionId);
            final LocalValueMap currentState4 = composer.getCurrentState();
            final Modifier3 materialized4 = ShapeFactory.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Layout2.set(set_POLICY, composer, textPolicy);
            Layout2.set(set_STATE, composer, currentState4);
            HashUtils.applyKey(compositionHash4, composer, set_KEY, composer);
            Layout2.set(set_MODIFIER, composer, materialized4);
            final ShareUi info = this.info;
            final String title = info.title;
            final String url = info.url;

            // Title style is the theme title style merged with 17 sp and medium font weight.
            final TextStyleSpec titleStyle = TextStyleSpec.merge(ThemeAccess.typography(composer).titleStyle, 0L, TextUnits.sp(17), FontWeights.MEDIUM, null, 0L, 0L, null, 0, 16777209);
            final long titleColor = ThemeAccess.colors(composer).textColor;
            Emitter2.render(title, null, titleColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586);

            final TextStyleSpec subtitleStyle;
            final String s1;
            // Label by range: zero or less gives the expired text and under 60 seconds the
            // about-to-expire text. Otherwise, with days present, days are shown plus hours if
            // nonzero; with no days, hours are shown plus minutes if nonzero; with neither,
            // minutes alone.
            if (remainingSeconds <= 0L) {
                s1 = "已过期";
            } else if (remainingSeconds < 60L) {
                s1 = "即将失效";
            } else {
                // For 90061 s: days 1, hours 3661 / 3600 = 1, minutes 61 / 60 = 1, so the
                // days-and-hours form is used and the minute is dropped. 7200 s gives 0, 2, 0 and
                // the hours-only text; 3599 s gives hours 0 and minutes 59, the minutes-only text.
                final long days = remainingSeconds / 86400L;
                final long hours = remainingSeconds % 86400L / 3600L;
                final long minutes = remainingSeconds % 3600L / 60L;
                if (days > 0L && hours > 0L) {
                    s1 = StringFormatter.withSuffix(hours, " 小时", StringFormatter.withPrefix(days, "剩余 ", " 天 "));
                } else if (days > 0L) {
                    s1 = "剩余 " + days + " 天";
                } else if (hours > 0L && minutes > 0L) {
                    s1 = StringFormatter.withSuffix(minutes, " 分", StringFormatter.withPrefix(hours, "剩余 ", " 小时 "));
                } else if (hours > 0L) {
                    s1 = "剩余 " + hours + " 小时";
                } else {
                    // Reached only with at least 60 seconds and no whole hour, so minutes here
                    // lies between 1 and 59.
                    s1 = "剩余 " + minutes + " 分";
                }
            }
            // Subtitle style is the caption style merged with 13 sp size and 17 sp line height.
            subtitleStyle = TextStyleSpec.merge(ThemeAccess.typography(composer).captionStyle, 0L, TextUnits.sp(13), null, null, 0L, TextUnits.sp(17), null, 0, 16646141);
            final long expiresAtMs = this.expiresAtMs;
            Emitter2.render(s1, null, expiresAtMs, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0, 24576, 114682);
            composer.endReplaceGroup(true);
            final RowPolicy actionsPolicy = RowPolicies.rowPolicy(new PaddingSpec(2.0F, true, new Logger4((byte) 12)), centerVertically, composer, 54);
            final int compositionHash5 = Long.hashCode(composer.compositionId);
            final LocalValueMap currentState5 = composer.getCurrentState();
            final Modifier3 materialized5 = ShapeFactory.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Layout2.set(set_POLICY, composer, actionsPolicy);
            Layout2.set(set_STATE, composer, currentState5);
            HashUtils.applyKey(compositionHash5, composer, set_KEY, composer);
            Layout2.set(set_MODIFIER, composer, materialized5);

            //复制
            final VectorIcon copyIcon = CopyIcons.copy();
            final long copyColor = ThemeAccess.colors(composer).accentColor;
            final boolean canCopy = this.canCopy;
            // The copy button needs canCopy and a non-blank url; the delete button gets canCopy
            // alone in that position and gets deleteEnabled where copy passes false.
            ShareComponentsKt.ShareIconButton(copyIcon, "\u590d\u5236\u94fe\u63a5", copyColor, canCopy && !TextChecks.isBlank(url), (ActionCallback) this.copyAction, false, composer, 48, 32);

            //删除
            ShareComponentsKt.ShareIconButton(TrashIcons.trash(), "\u5220\u9664\u5206\u4eab", ThemeAccess.colors(composer).dangerColor, canCopy, (ActionCallback) this.deleteAction, this.deleteEnabled, composer, 48, 0);

            // This call closes the action row, and the next closes the inner row, so the link box
            // becomes the column's second child.
            composer.endReplaceGroup(true);

            //链接
            composer.endReplaceGroup(true);
            // The link box sits in a replaceable group whose key differs from the empty group in
            // the else branch, which keeps the two branches' slots apart.
            if (!TextChecks.isBlank(url)) {
                composer.startReplaceableGroup(1099496363);
                // Link box: full width with an 8 padding edge, clipped to rounded(12), a
                // background of the panel color at 0.65 alpha, then symmetric inner padding of 10
                // and 7.
                final Modifier3 linkModifier = PaddingModifiers.paddingSymmetric(Backgrounds.background(Wrapper.clip(PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), ColorScheme3.rounded(12.0F)), ColorOps.withAlpha(0.65F, ThemeAccess.colors(composer).panelColor), rectangle), 10.0F, 7.0F);
                final BoxPolicy linkPolicy = ContentRenderer.boxPolicy(Alignments.TOP_START, false);
                final int compositionHash6 = Long.hashCode(composer.compositionId);
                final LocalValueMap currentState6 = composer.getCurrentState();
                final Modifier3 materialized6 = ShapeFactory.materialize(composer, linkModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Layout2.set(set_POLICY, composer, linkPolicy);
                Layout2.set(set_STATE, composer, currentState6);
                HashUtils.applyKey(compositionHash6, composer, set_KEY, composer);
                Layout2.set(set_MODIFIER, composer, materialized6);
                final String linkUrl = info.url;
                final TextStyleSpec captionStyle = ThemeAccess.typography(composer).captionStyle;
                final long fontSize = TextUnits.sp(12);
                final long lineHeight = TextUnits.sp(16);
                // Link text uses the caption style with 12 sp size, 16 sp line height and the
                // default font source, drawn in the accent color.
                final TextStyleSpec linkStyle = TextStyleSpec.merge(captionStyle, 0L, fontSize, null, FontSource.DEFAULT, 0L, lineHeight, null, 0, 16646109);
                Emitter2.render(linkUrl, null, ThemeAccess.colors(composer).accentColor, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, linkStyle, composer, 0, 24960, 110586);
                // The first call closes the link box node, and the second closes the replaceable
                // group opened above.
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceableGroup(1100185400);
                composer.endReplaceGroup(false);
            }
            // Closes the outer column opened at the top.
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
