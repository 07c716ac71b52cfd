/*
 * Draws a 14-wide centred box holding a marker chosen by a plan step's StepState: a small circle
 * for the first two states and a bold check for the third. It opens a restart group and emits one
 * layout node with a centring box measure policy, the composition locals, the key hash and the
 * materialized modifier. On exit it hands StepStatusIconLambda kind 9 to the restart scope, so the
 * runtime can call it again with the same state and flags.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class StepStatusIconKt {
    private StepStatusIconKt() {
    }

   /**
    * state must be non-null, since its ordinal is read before anything else; changed carries the
    * caller's flag bits.
    */
   public static final void StepStatusIcon(StepState state, Composer composer, int changed) {
      composer.startRestartGroup(-798113384);
      // A changed state ordinal contributes 4, an unchanged one 2. The body is skipped only when
      // the low two bits read exactly 2.
      int dirty = changed | (composer.changed(state.ordinal()) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Colors root = Colors.INSTANCE;
         // The box is fixed at 14 so each marker takes the same space, though the dots are 8 wide.
         Config2 modifier = SizeModifiers.fixedSize(root, 14.0F);
         MeasurePolicy measurePolicy = ContentRenderer.rememberBoxMeasurePolicy(EmptyMarker2.CENTER, false);
         // Long.hashCode folds the 64-bit compound key to an int (high half XOR low half) for the
         // node's key hash.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ScrollState3 localMap = composer.currentLocalMap();
         Config2 materialized = ShapeFactory.materialize(composer, modifier);
         composer.startReusableNode();
         // A first composition creates a LayoutNode; later ones reuse the node already at this
         // position, and the sets below update it.
         if (composer.inserting) {
            composer.createNode(LayoutNode.constructor);
         } else {
            composer.useNode();
         }

         // These sets must follow createNode or useNode, as they write into the current node.
         Layout2.set(LayoutKeys.measurePolicy, composer, measurePolicy);
         Layout2.set(LayoutKeys.localMap, composer, localMap);
         Integer hashValue = keyHash;
         Layout2.set(LayoutKeys.keyHash, composer, hashValue);
         Layout2.applyKeyHash(composer);
         Layout2.set(LayoutKeys.modifier, composer, materialized);
         // Ordinals 0 and 1 draw an 8-wide dot in the subtle and accent colors. Ordinal 2 draws a
         // bold check mark, and anything else throws.
         switch(state.ordinal()) {
         case 0:
            composer.startReplaceGroup(-164547270);
            ContentRenderer.Box(Backgrounds.background(SizeModifiers.size(root, 8.0F), ((SizeInfo)composer.consume(LocalProvider.colors)).subtle, ColorScheme3.circle), composer, 0);
            composer.end(false);
            break;
         case 1:
            composer.startReplaceGroup(-164687235);
            ContentRenderer.Box(Backgrounds.background(SizeModifiers.size(root, 8.0F), ((SizeInfo)composer.consume(LocalProvider.colors)).accent, ColorScheme3.circle), composer, 0);
            composer.end(false);
            break;
         case 2:
            composer.startReplaceGroup(-164890874);
            // A copy of the body typography with FontWeight.bold passed in, drawn in the success
            // colour below.
            Callback5 style = Callback5.copy(((ThemeTokens)composer.consume(LocalProvider.typography)).body, 0L, 0L, FontWeight.bold, null, 0L, 0L, null, 0, 16777211);
            Text.render("✓", null, ((SizeInfo)composer.consume(LocalProvider.colors)).success, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
            composer.end(false);
            break;
         default:
            throw ResultFactory.invalidBranch(548868586, composer, false);
         }

         // end(true) closes the node opened by startReusableNode; the replace groups above closed
         // with end(false).
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // When endRestartGroup returns null, no restart block is stored.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the caller's original flags, not the dirty value, so a
         // recomposition re-evaluates the change bits.
         scope.block = new StepStatusIconLambda(state, changed, (byte)9);
      }

   }
}
