/*
 * Two-mode composable callback chosen by kind. Kind 0 lays out a full-width, vertically centred
 * row holding a section title, a column with the provider name and a pluralised model count, and a
 * status row built from the provider's availability and status. Each layout node is created when
 * the composer is inserting and reused otherwise, then given its measure policy, locals, key hash
 * and modifier in that order.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable lambda. Kind 0, from the one-argument constructor, renders the provider row itself.
 * Kind 1, from the two-argument constructor, delegates to ServiceContainer.
 */
public final class ModelCountContent implements BiCallback {
   /**
    * Set only by the constructors: 0 from the one-argument form, 1 from the two-argument form; any
    * value other than 0 takes the delegating branch.
    */
   public final byte kind;
   public final ProviderRow state;

   public ModelCountContent(ProviderRow state) {
      this.kind = 0;
      this.state = state;
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      byte k = this.kind;
      Unit u = Unit.INSTANCE;
      ProviderRow row = this.state;
      switch (k) {
         case 0: {
            UiComposer composer = (UiComposer) obj;
            int changed = (Integer) obj1;
            // The body runs only when shouldExecute, given bit 0 of changed and whether the low
            // two bits differ from 2, allows it; otherwise the group is skipped.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               UiModifier fillWidth = Sizing.fillMaxWidth(ModifierRoot.EMPTY, 1.0F);
               VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
               // The row's policy combines PaddingSpec(10) with centre-vertical alignment.
               RowPolicy rowPolicy = RememberedPairs.rememberPair(new PaddingSpec(10.0F, true, new Logger3((byte) 12)), centerVertically, composer, 54);
               int n = Long.hashCode(composer.compoundKeyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier rowModifier = ShapeFactory.materialize(composer, fillWidth);
               // Same reuse-or-create pattern as the column below: a new node comes from
               // NodeChain.CONSTRUCTOR only while inserting, otherwise the existing node is
               // reused.
               composer.startReusableNode();
               boolean inserting = composer.inserting;
               NodeConstructor constructor = NodeChain.CONSTRUCTOR;
               if (inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = StatusParser.SET_MEASURE_POLICY;
               Layout2.set(setMeasurePolicy, composer, rowPolicy);
               NodeSetter setLocals = StatusParser.SET_LOCALS;
               Layout2.set(setLocals, composer, locals);
               Integer keyHash = n;
               NodeSetter setKeyHash = StatusParser.SET_KEY_HASH;
               Layout2.set(setKeyHash, composer, keyHash);
               Layout2.reconcileKeyHash(composer);
               NodeSetter setModifier = StatusParser.SET_MODIFIER;
               Layout2.set(setModifier, composer, rowModifier);
               // The section title is emitted inside the row before the column, so it comes first
               // among the row's children.
               StatusComposablesKt.SectionTitle(row.name, composer, 0);
               ScaleFlagNode weight = new ScaleFlagNode(1.0F, true);
               ColumnPolicy columnPolicy = ModifierFactory.columnMeasurePolicy(
                  new PaddingSpec(1.0F, true, new Logger3((byte) 12)), Alignments.START, composer, 6
               );
               int n3 = Long.hashCode(composer.compoundKeyHash);
               LocalsMap columnLocals = composer.currentLocals();
               UiModifier columnModifier = ShapeFactory.materialize(composer, weight);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Layout2.set(setMeasurePolicy, composer, columnPolicy);
               Layout2.set(setLocals, composer, columnLocals);
               HashUtils.setKeyHash(n3, composer, setKeyHash, composer);
               Layout2.set(setModifier, composer, columnModifier);
               String name = row.name;
               CompositionKey g = LocalProvider.TYPOGRAPHY;
               // Typography and colours are read from composition locals; the title style and
               // textPrimary colour are applied to the provider name.
               Callback5 titleStyle = ((ThemeTokens) composer.consume(g)).title;
               CompositionKey d5 = LocalProvider.COLORS;
               Text.render(
                  name,
                  null,
                  ((SizeInfo) composer.consume(d5)).textPrimary,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  2,
                  false,
                  1,
                  0,
                  null,
                  titleStyle,
                  composer,
                  0,
                  24960,
                  110586
               );
               int modelCount = row.modelCount;
               // The count picks the string: 0 gives No configured models, 1 gives 1 configured
               // model, and any other value, such as 7, fills the $count template with that
               // number.
               String s = modelCount != 0
                  ? modelCount != 1 ? LocalizedStringsKt.getAppString("$count configured models", Integer.valueOf(modelCount))
                  : LocalizedStringsKt.getAppString("1 configured model") : LocalizedStringsKt.getAppString("No configured models");
               // The caption style is copied with 12.5 sp and 16 sp values passed to copy.
               Callback5 callback5 = Callback5.copy(
                  ((ThemeTokens) composer.consume(g)).caption,
                  0L,
                  TextUnits.spFromDouble(12.5),
                  null,
                  null,
                  0L,
                  TextUnits.spFromInt(16),
                  null,
                  0,
                  16646141
               );
               Text.render(
                  s,
                  null,
                  ((SizeInfo) composer.consume(d5)).textSecondary,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  1,
                  0,
                  null,
                  callback5,
                  composer,
                  0,
                  24576,
                  114682
               );
               // The first endNode closes the column; the status row then joins the row as its
               // last child, and the second endNode closes the row.
               composer.endNode(true);
               StatusComposablesKt.StatusRow(row.availability, row.status, composer, 0);
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }
            return u;
         }
         default: {
            UiComposer composer = (UiComposer) obj;
            // Kind 1 ignores the second argument and passes ServiceContainer changed flags built
            // from 1.
            StatusComposablesKt.ServiceContainer(row, composer, Bits.updateChangedFlags(1));
            return u;
         }
      }
   }

   /**
    * The int argument is unused; it only selects kind 1.
    */
   public ModelCountContent(ProviderRow state, int i) {
      this.kind = 1;
      this.state = state;
   }
}
