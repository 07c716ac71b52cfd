/*
 * Renders a connection-status block of six labelled rows (gateway, phone node, chat, models,
 * voice, runs), each with a value string and an enabled flag except runs. Kind 0 lays the rows out
 * itself inside one root layout node, with a one-pixel-wide divider between neighbouring rows.
 * Kind 1 forwards all fields to TimeFormatter.format with a fixed mask. The instance holds no
 * state beyond its constructor values, so it may be invoked on every recomposition.
 */
package unnamed;

import kotlin.Unit;

/**
 * This class has two bodies, chosen by kind. Kind 0 emits the six status rows itself. Kind 1
 * passes every field on to TimeFormatter.format (the health page's status block).
 */
public final class ConnectionSectionsContent implements SuspendFunction2 {
   public final byte kind;
   public final String gateway;
   public final boolean gatewayEnabled;
   public final String phoneNode;
   public final boolean phoneNodeEnabled;
   public final String chat;
   public final boolean chatEnabled;
   public final String models;
   public final boolean modelsEnabled;
   public final String voice;
   public final boolean voiceEnabled;
   /**
    * Runs has no enabled flag; kind 0 always shows its row as enabled.
    */
   public final String runs;

   /**
    * Builds kind 1. The trailing changed argument is not stored, because kind 1 passes its own
    * mask from Bits.mask(1) on every call.
    */
   public ConnectionSectionsContent(String gateway, String phoneNode, String chat, String models, String voice, String runs, boolean gatewayEnabled, boolean phoneNodeEnabled, boolean chatEnabled, boolean modelsEnabled, boolean voiceEnabled, int changed) {
      this.kind = (byte)1;
      this.gateway = gateway;
      this.phoneNode = phoneNode;
      this.chat = chat;
      this.models = models;
      this.voice = voice;
      this.runs = runs;
      this.gatewayEnabled = gatewayEnabled;
      this.phoneNodeEnabled = phoneNodeEnabled;
      this.chatEnabled = chatEnabled;
      this.modelsEnabled = modelsEnabled;
      this.voiceEnabled = voiceEnabled;
   }

   /**
    * Builds kind 0; names and flags come in pairs, unlike the kind 1 constructor, where all
    * strings come first.
    */
   public ConnectionSectionsContent(String gateway, boolean gatewayEnabled, String phoneNode, boolean phoneNodeEnabled, String chat, boolean chatEnabled, String models, boolean modelsEnabled, String voice, boolean voiceEnabled, String runs) {
      this.kind = (byte)0;
      this.gateway = gateway;
      this.gatewayEnabled = gatewayEnabled;
      this.phoneNode = phoneNode;
      this.phoneNodeEnabled = phoneNodeEnabled;
      this.chat = chat;
      this.chatEnabled = chatEnabled;
      this.models = models;
      this.modelsEnabled = modelsEnabled;
      this.voice = voice;
      this.voiceEnabled = voiceEnabled;
      this.runs = runs;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)arg;
         int changed = (Integer)flags;
         // The body runs when shouldSkip returns true; otherwise the group is closed unchanged.
         // For changed 2 the call gets (0, false); for changed 3 it gets (1, true).
         if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            // Centred measure policy for the root node, written into the node below as its first
            // property.
            ColumnPolicy measurePolicy = ModifierFactory.create(Alignments.CENTER, EmptyMarker2.DEFAULT, composer, 0);
            // The composition id's hash goes into the node as its VERSION property, and then
            // updateCompositeKeyHash runs.
            int keyHash = Long.hashCode(composer.compositionId);
            LocalMap locals = composer.currentLocals();
            Config2 materialized = ShapeFactory.modifierOf(composer, Colors.DEFAULT);
            Node2.INSTANCE.getClass();
            // The node is created only while inserting; otherwise the node made earlier is used. The
            // set calls below run in both cases, after the node is started.
            composer.startRoot();
            if (composer.inserting) {
               composer.startNode(ActiveNode.ROOT);
            } else {
               composer.useNode();
            }

            // These four set calls and the key-hash update run in a fixed order on the node just
            // started or reused, before any row is emitted into it.
            Layout2.set(ComposeUiNodes.MODIFIER, composer, measurePolicy);
            Layout2.set(ComposeUiNodes.SCROLL, composer, locals);
            Integer boxedHash = keyHash;
            Layout2.set(ComposeUiNodes.VERSION, composer, boxedHash);
            Layout2.updateCompositeKeyHash(composer);
            Layout2.set(ComposeUiNodes.CONFIG, composer, materialized);
            // Rows are emitted in a fixed order, each row's label is passed through getAppString,
            // and a divider follows every row except the last, giving five dividers.
            ChannelComponents.showStatusMessage(LocalizedStringsKt.getAppString("Gateway"), this.gateway, this.gatewayEnabled, null, (UiComposer) composer, 0);
            LocalKey sizeLocal = LocalProvider.SIZE;
            // The divider colour is looked up from the SIZE local again before each divider rather
            // than once.
            Dividers.create(null, 1.0F, ((SizeInfo)composer.lookup(sizeLocal)).dividerColor, composer, 48, 1);
            ChannelComponents.showStatusMessage(LocalizedStringsKt.getAppString("Phone Node"), this.phoneNode, this.phoneNodeEnabled, null, (UiComposer) composer, 0);
            Dividers.create(null, 1.0F, ((SizeInfo)composer.lookup(sizeLocal)).dividerColor, composer, 48, 1);
            ChannelComponents.showStatusMessage(LocalizedStringsKt.getAppString("Chat"), this.chat, this.chatEnabled, null, (UiComposer) composer, 0);
            Dividers.create(null, 1.0F, ((SizeInfo)composer.lookup(sizeLocal)).dividerColor, composer, 48, 1);
            ChannelComponents.showStatusMessage(LocalizedStringsKt.getAppString("Models"), this.models, this.modelsEnabled, null, (UiComposer) composer, 0);
            Dividers.create(null, 1.0F, ((SizeInfo)composer.lookup(sizeLocal)).dividerColor, composer, 48, 1);
            ChannelComponents.showStatusMessage(LocalizedStringsKt.getAppString("Voice"), this.voice, this.voiceEnabled, null, (UiComposer) composer, 0);
            Dividers.create(null, 1.0F, ((SizeInfo)composer.lookup(sizeLocal)).dividerColor, composer, 48, 1);
            // The last row passes 384 as its changed mask where the other rows pass 0.
            ChannelComponents.showStatusMessage(LocalizedStringsKt.getAppString("Runs"), this.runs, true, null, (UiComposer) composer, 384);
            // Closes the root node opened by startRoot and startNode or useNode.
            composer.end(true);
         } else {
            composer.endGroup();
         }
         break;
      }
      default: {
         Composer composer = (Composer)arg;
         // Kind 1 ignores the incoming flags and always passes Bits.mask(1).
         int mask = Bits.mask(1);
         TimeFormatter.format(this.gateway, this.phoneNode, this.chat, this.models, this.voice, this.runs, this.gatewayEnabled, this.phoneNodeEnabled, this.chatEnabled, this.modelsEnabled, this.voiceEnabled, composer, mask);
      }
      }

      return unit;
   }
}
