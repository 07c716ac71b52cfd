/*
 * Compose content for an agent status card, with two behaviours chosen by $id. With id 0, invoke
 * emits a column holding a caption, then a header row with the avatar, a weighted details column
 * (title and subtitle) and a View chip, then a row of three equal stat tiles, then a row with Chat
 * and Talk buttons, then a Reconnect chip only while disconnected. With id 1, invoke passes the
 * stored values back to AgentStatusViews.agentStatusCard so the card can be recomposed from this
 * object. Both behaviours read only the fields the constructors set.
 */
package unnamed;

import kotlin.Unit;

/**
 * invoke receives the Composer as its first argument and the boxed changed flags as its second.
 */
public final class AgentStatusContent implements SuspendFunction2 {
   public final boolean connected;
   public final ActionCallback onReconnect;
   public final String avatarText;
   public final AgentAvatarStyle avatarStyle;
   public final ActionCallback onView;
   /**
    * Active run count; above zero it changes the title, takes first place in the connected
    * subtitle and turns the Runs tile into "N active".
    */
   public final int pendingRunCount;
   /**
    * Used in the subtitle only when there are no pending runs, and in the Threads tile, where only
    * exactly 0 shows "None".
    */
   public final int sessionCount;
   public final int cronJobCount;
   /**
    * Subtitle fallback, kept when disconnected, or when connected with no positive run, thread or
    * cron count.
    */
   public final String statusText;
   public final String agentName;
   public final ActionCallback onChat;
   public final ActionCallback onTalk;
   // Selects which lambda body invoke runs.
   public final byte $id;

   /**
    * Builds an id 0 instance, whose invoke draws the card body directly.
    */
   public AgentStatusContent(boolean connected, ActionCallback onReconnect, String avatarText, AgentAvatarStyle avatarStyle, ActionCallback onView, int pendingRunCount, int sessionCount, int cronJobCount, String statusText, String agentName, ActionCallback onChat, ActionCallback onTalk) {
      this.$id = (byte)0;
      this.connected = connected;
      this.onReconnect = onReconnect;
      this.avatarText = avatarText;
      this.avatarStyle = avatarStyle;
      this.onView = onView;
      this.pendingRunCount = pendingRunCount;
      this.sessionCount = sessionCount;
      this.cronJobCount = cronJobCount;
      this.statusText = statusText;
      this.agentName = agentName;
      this.onChat = onChat;
      this.onTalk = onTalk;
   }

   /**
    * Builds an id 1 instance; its parameters follow agentStatusCard's order, and invoke hands the
    * stored values to that function in the same order.
    */
   public AgentStatusContent(String avatarText, String statusText, AgentAvatarStyle avatarStyle, String agentName, boolean connected, int pendingRunCount, int sessionCount, int cronJobCount, ActionCallback onReconnect, ActionCallback onView, ActionCallback onChat, ActionCallback onTalk, int changed) {
      this.$id = (byte)1;
      this.avatarText = avatarText;
      this.statusText = statusText;
      this.avatarStyle = avatarStyle;
      this.agentName = agentName;
      this.connected = connected;
      this.pendingRunCount = pendingRunCount;
      this.sessionCount = sessionCount;
      this.cronJobCount = cronJobCount;
      this.onReconnect = onReconnect;
      this.onView = onView;
      this.onChat = onChat;
      this.onTalk = onTalk;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      switch(this.$id) {
      case 0: {
         Composer composer = (Composer)arg0;
         int changed = (Integer)arg1;
         // The body runs unless the low two bits of changed equal 2 and the composer agrees to
         // skip; on a skip, skipToGroupEnd keeps the previously emitted content.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((ThemeProvider)composer.consume(LocalProvider.themeProvider)).getClass();
            // Outer column: children 12 apart, aligned to the start edge.
            PaddingSpec columnSpacing = Arrangements.spacedBy(12.0F);
            HorizontalAlignment start = EmptyMarker2.start;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnSpacing, start, composer, 0);
            // The key hash and locals are read before the node starts, so they describe this
            // position in the composition.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Colors base = Colors.INSTANCE;
            Modifier columnModifier = ShapeFactory.materialize(composer, base);
            Node2.companion.getClass();
            // Each layout node below uses the same sequence: start a reusable node, create it
            // while the composer is inserting or reuse the existing one, then set measure policy,
            // locals, key hash and modifier in that order; a matching endGroup(true) closes it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ActiveNode.factory;
            // While inserting there is no node to reuse, so the factory builds one; on
            // recomposition useNode takes the existing node in this slot.
            if (inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = StatusParser.setMeasurePolicy;
            Layout2.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = StatusParser.setCompositionLocalMap;
            Layout2.update(setLocals, composer, columnLocals);
            Integer boxedKeyHash = columnKeyHash;
            NodeSetter setKeyHash = StatusParser.setCompositeKeyHash;
            Layout2.update(setKeyHash, composer, boxedKeyHash);
            Layout2.finishKeyHash(composer);
            NodeSetter setModifier = StatusParser.setModifier;
            Layout2.update(setModifier, composer, columnModifier);
            String label = LocalizedStringsKt.getAppString("ACTIVE AGENT");
            CompositionLocalKey typographyKey = LocalProvider.typography;
            // Caption style copied with only font size 12sp and line height 15sp overridden; the
            // label is drawn in the muted colour.
            Callback5 labelStyle = Callback5.copy(((ThemeTokens)composer.consume(typographyKey)).captionStyle, 0L, TextUnits.sp(12), null, null, 0L, TextUnits.sp(15), null, 0, 16646141);
            CompositionLocalKey sizesKey = LocalProvider.sizeInfo;
            Emitter2.text(label, null, ((SizeInfo)composer.consume(sizesKey)).mutedColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            Modifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = EmptyMarker2.centerVertically;
            // Header row: children 9 apart and centred vertically.
            RowMeasurePolicy headerPolicy = RememberedPairs.rememberPair(Arrangements.spacedBy(9.0F), centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ShapeFactory.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            Layout2.update(setMeasurePolicy, composer, headerPolicy);
            Layout2.update(setLocals, composer, headerLocals);
            KeyHashUpdater.apply(headerKeyHash, composer, setKeyHash, composer);
            Layout2.update(setModifier, composer, headerMaterialized);
            String avatarText = this.avatarText;
            boolean connected = this.connected;
            // The avatar takes the initials text, the connected flag and the style.
            AgentStatusViews.avatar(avatarText, connected, this.avatarStyle, composer, 0);
            RowScope row = LayoutScopeInstance.INSTANCE;
            // Weight 1 with fill gives the details column all width left after the avatar and the
            // View chip.
            Modifier detailsModifier = row.weight(base, 1.0F, true);
            // Title and subtitle sit 3 apart inside the details column.
            ColumnPolicy detailsPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(3.0F), start, composer, 6);
            int detailsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap detailsLocals = composer.currentCompositionLocalMap();
            Modifier detailsMaterialized = ShapeFactory.materialize(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            Layout2.update(setMeasurePolicy, composer, detailsPolicy);
            Layout2.update(setLocals, composer, detailsLocals);
            KeyHashUpdater.apply(detailsKeyHash, composer, setKeyHash, composer);
            Layout2.update(setModifier, composer, detailsMaterialized);
            // Name row, 5 apart and centred; it holds only the title text.
            RowMeasurePolicy namePolicy = RememberedPairs.rememberPair(Arrangements.spacedBy(5.0F), centerVertically, composer, 54);
            int nameKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap nameLocals = composer.currentCompositionLocalMap();
            Modifier nameMaterialized = ShapeFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            Layout2.update(setMeasurePolicy, composer, namePolicy);
            Layout2.update(setLocals, composer, nameLocals);
            KeyHashUpdater.apply(nameKeyHash, composer, setKeyHash, composer);
            Layout2.update(setModifier, composer, nameMaterialized);
            int pendingRuns = this.pendingRunCount;
            String agentName = this.agentName;
            // For example, pendingRuns 2 fills the "is working" template with the agent name,
            // while 0 shows the bare name.
            String title = pendingRuns > 0 ? LocalizedStringsKt.getAppString("$agentName is working", agentName) : agentName;
            // Headline style at 19sp with a 23sp line height, in the heading colour.
            Callback5 titleStyle = Callback5.copy(((ThemeTokens)composer.consume(typographyKey)).headlineStyle, 0L, TextUnits.sp(19), null, null, 0L, TextUnits.sp(23), null, 0, 16646141);
            long titleColor = ((SizeInfo)composer.consume(sizesKey)).headingColor;
            // A weight without fill lets the title take a share of the row without being forced to
            // span all of it.
            Emitter2.text(title, row.weight(base, 1.0F, false), titleColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                  titleStyle, composer, 0, 24960, 110584);
            // Closes the name row; the subtitle that follows goes into the details column.
            composer.endGroup(true);
            String subtitle = this.statusText;
            int sessions = this.sessionCount;
            int cronJobs = this.cronJobCount;
            // Counts override statusText only while connected, in priority order runs, threads,
            // cron. For example, connected with 0 runs, 0 sessions and 3 cron jobs gives
            // "Monitoring · 3 scheduled jobs", while disconnected always keeps statusText.
            if (connected) {
               if (pendingRuns > 0) {
                  if (pendingRuns == 1) {
                     subtitle = LocalizedStringsKt.getAppString("Working \u00b7 1 active run");
                  } else {
                     Object[] args = new Object[1];
                     args[0] = pendingRuns;
                     subtitle = LocalizedStringsKt.getAppString("Working \u00b7 $pendingRunCount active runs", args);
                  }
               } else if (sessions == 1) {
                  subtitle = LocalizedStringsKt.getAppString("Monitoring \u00b7 1 thread");
               } else if (sessions > 1) {
                  subtitle = LocalizedStringsKt.getAppString("Monitoring \u00b7 $sessionCount threads", sessions);
               } else if (cronJobs == 1) {
                  subtitle = LocalizedStringsKt.getAppString("Monitoring \u00b7 1 scheduled job");
               } else if (cronJobs > 1) {
                  subtitle = LocalizedStringsKt.getAppString("Monitoring \u00b7 $cronJobCount scheduled jobs", cronJobs);
               }
            }

            // Subtitle uses the caption style at 13.5sp with a 17sp line height.
            Callback5 subtitleStyle = Callback5.copy(((ThemeTokens)composer.consume(typographyKey)).captionStyle, 0L, TextUnits.spDecimal(13.5D), null, null, 0L, TextUnits.sp(17), null, 0,
                  16646141);
            Emitter2.text(subtitle, null, ((SizeInfo)composer.consume(sizesKey)).mutedColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle,
                  composer, 0, 24960, 110586);
            // Closes the details column, so the View chip below becomes the header row's last
            // child, at its end.
            composer.endGroup(true);
            String viewLabel = LocalizedStringsKt.getAppString("View");
            ChannelComponents.showToggleChip(0, 28, this.onView, (UiComposer) composer, null, null, viewLabel, false);
            // Closes the header row; the stats row comes next in the outer column.
            composer.endGroup(true);
            Modifier statsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            PaddingSpec tileSpacing = Arrangements.spacedBy(10.0F);
            VerticalAlignment top = EmptyMarker2.top;
            // Stats row: tiles 10 apart and top-aligned, so tiles of different heights line up at
            // the top.
            RowMeasurePolicy statsPolicy = RememberedPairs.rememberPair(tileSpacing, top, composer, 6);
            int statsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap statsLocals = composer.currentCompositionLocalMap();
            Modifier statsMaterialized = ShapeFactory.materialize(composer, statsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            Layout2.update(setMeasurePolicy, composer, statsPolicy);
            Layout2.update(setLocals, composer, statsLocals);
            KeyHashUpdater.apply(statsKeyHash, composer, setKeyHash, composer);
            Layout2.update(setModifier, composer, statsMaterialized);
            // Each of the three tiles uses weight 1 with fill, so they split the row into equal
            // thirds. Runs shows "Idle" for any count of zero or below.
            AgentStatusViews.statTile(LocalizedStringsKt.getAppString("Runs"),
                  pendingRuns > 0 ? LocalizedStringsKt.getAppString("$pendingRunCount active", Integer.valueOf(pendingRuns)) : LocalizedStringsKt.getAppString("Idle"),
                  row.weight(base, 1.0F, true), composer, 0);
            // Only exactly 0 shows "None"; every other count, negative included, fills the
            // "recent" template.
            AgentStatusViews.statTile(LocalizedStringsKt.getAppString("Threads"),
                  sessions == 0 ? LocalizedStringsKt.getAppString("None") : LocalizedStringsKt.getAppString("$sessionCount recent", Integer.valueOf(sessions)),
                  row.weight(base, 1.0F, true), composer, 0);
            // Cron text: 0 gives "No scheduled jobs", 1 gives the fixed singular, and any other
            // count fills the "$count scheduled" template.
            AgentStatusViews.statTile(LocalizedStringsKt.getAppString("Cron"),
                  cronJobs != 0 ? cronJobs != 1 ? LocalizedStringsKt.getAppString("$count scheduled", Integer.valueOf(cronJobs)) : LocalizedStringsKt.getAppString("1 scheduled")
                  : LocalizedStringsKt.getAppString("No scheduled jobs"), row.weight(base, 1.0F, true), composer, 0);
            // Closes the stats row.
            composer.endGroup(true);
            Modifier actionsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // Action row, laid out like the stats row: 10 apart and top-aligned.
            RowMeasurePolicy actionsPolicy = RememberedPairs.rememberPair(Arrangements.spacedBy(10.0F), top, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap actionsLocals = composer.currentCompositionLocalMap();
            Modifier actionsMaterialized = ShapeFactory.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            Layout2.update(setMeasurePolicy, composer, actionsPolicy);
            Layout2.update(setLocals, composer, actionsLocals);
            KeyHashUpdater.apply(actionsKeyHash, composer, setKeyHash, composer);
            Layout2.update(setModifier, composer, actionsMaterialized);
            String chatLabel = LocalizedStringsKt.getAppString("Chat");
            ImageVector chatIcon = ChatIcons.chatBubble();
            Modifier chatModifier = row.weight(base, 1.0F, true);
            // Chat and Talk take equal halves and differ only in label, icon, callback and the
            // final boolean.
            AgentStatusViews.actionButton(384, this.onChat, composer, chatIcon, chatModifier, chatLabel, true);
            String talkLabel = LocalizedStringsKt.getAppString("Talk");
            ImageVector talkIcon = MicNoneIcon.buildIcon();
            Modifier talkModifier = row.weight(base, 1.0F, true);
            AgentStatusViews.actionButton(384, this.onTalk, composer, talkIcon, talkModifier, talkLabel, false);
            composer.endGroup(true);
            // Each branch opens a replace group with its own key, so switching between connected
            // and disconnected swaps the chip in or out cleanly; the empty group in the connected
            // branch keeps the group structure matched.
            if (!connected) {
               composer.startReplaceGroup(-58112063);
               String reconnectLabel = LocalizedStringsKt.getAppString("Reconnect gateway");
               ImageVector reconnectIcon = ReconnectIcon.build();
               Modifier reconnectModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
               // Full-width Reconnect chip that calls onReconnect.
               ChannelComponents.showToggleChip(384, 8, this.onReconnect, (UiComposer) composer, (IconAsset) reconnectIcon, (Config2) reconnectModifier, reconnectLabel, false);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-57959977);
               composer.endGroup(false);
            }

            // Closes the outer column opened at the start of the body.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         // id 1 path: re-invokes the card with every stored value.
         Composer composer = (Composer)arg0;
         // Flags are rebuilt from the constant 1, not taken from arg1.
         int flags = Bits.updateChangedFlags(1);
         AgentStatusViews.agentStatusCard(this.avatarText, this.statusText, this.avatarStyle, this.agentName, this.connected, this.pendingRunCount, this.sessionCount, this.cronJobCount, this.onReconnect, this.onView, this.onChat, this.onTalk, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
