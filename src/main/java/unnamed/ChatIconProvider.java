/*
 * Maps a byte kind to one value produced on demand by a(). Kinds 0 and 9 return Unit, and kinds 8,
 * 10, 26 and 27 return null. Other kinds return state holders from StateFlowFactory.b seeded with
 * false, 0 or null, localized strings, or zw0 triples of nulls. Kind 1 assembles a w26 from a
 * builder that extensions configure, and kinds 21, 28 and every other value build vector artwork
 * from path strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class ChatIconProvider implements ActionCallback {
   public final byte kind;

   public ChatIconProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object a() {
      byte kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object result = unit;
      // Because kind is a byte, any value outside 0..28, negatives included, falls to the default
      // branch.
      switch (kind) {
         case 0:
            break;
         case 1:
            j39 options = new j39((byte)9, false);
            // The options are switched to every constant of e30 before being wrapped in the first
            // extension.
            options.d = EnumSet.allOf(e30.class);
            Iterable extensions = ListFactory.i(new cz2[]{new z20(options), new ey7((byte)0), new ey7((byte)1), new ey7((byte)2)});
            jy3 builder = new jy3((byte)1);
            // Extensions are applied in list order, and any that is not a v26 is skipped without
            // error.
            for (cz2 extension : (Iterable<cz2>)extensions) {
               if (extension instanceof v26) {
                  ((v26)extension).a(builder);
               }
            }

            // Set after the loop, so this value replaces whatever an extension wrote to d.
            builder.d = 3;
            result = new w26(builder);
            break;
         case 2:
            result = LocalizedStringsKt.getAppString("Details");
            break;
         case 3:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 4:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 5:
            result = StateFlowFactory.b(Integer.valueOf(0));
            break;
         case 6:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 7:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 8:
            result = null;
            break;
         case 9:
            break;
         case 10:
            result = null;
            break;
         case 11:
            result = StateFlowFactory.b((Object)null);
            break;
         case 12:
            result = new zw0(null, null, null);
            break;
         case 13:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 14:
            result = LocalizedStringsKt.getAppString("New chat");
            break;
         case 15:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 16:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 17:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 18:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 19:
            result = new zw0(null, null, null);
            break;
         case 20:
            result = new zw0(null, null, null);
            break;
         case 21:
            ImageVectorBuilder arrow = new ImageVectorBuilder("ComposerSendArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            PathBuilder2 arrowPath = new PathBuilder2((byte)24);
            arrowPath.parse("M12 18.5V6M4.8 12.8 12 5.6l7.2 7.2");
            // The nodes list is read as an ArrayList; when it is null, the shape is added with
            // is2.c instead.
            List nodes = (ArrayList)arrowPath.nodes;
            // Here the brush sits in the slot after a null, with 3.0F next to it, which is the
            // reverse of the filled icon in GatewayMenuContent's default branch.
            ImageVectorBuilder.b(arrow, nodes == null ? is2.c : nodes, 0, null, new SolidColor(Color2.b), 3.0F, 1, 1, 15454);
            result = arrow.c();
            break;
         case 22:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 23:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 24:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 25:
            result = StateFlowFactory.b(Boolean.FALSE);
            break;
         case 26:
         case 27:
            result = null;
            break;
         case 28:
            PathBuilder2 firstPath = new PathBuilder2((byte)24);
            firstPath.parse("M8.2 10 A5.2 5.2 0 1 0 8.2 20.4 A5.2 5.2 0 0 0 8.2 10 Z M10.2 20 C14.5 20.8 19 18.6 22.3 13.2 C21 12.9 19.7 12.7 18.4 12.8 L17.5 14.6 L16 12.9 L14.3 14.5 L13.5 13 L11.5 14.2 Z");
            result = PathBuilder2.build(firstPath);
            break;
         // Like kind 28, this builds a new path on every call; nothing is cached, unlike the Sign
         // Out icon kept in n9a.c.
         default:
            PathBuilder2 secondPath = new PathBuilder2((byte)24);
            secondPath.parse("M5.6 12.2 C5.2 5.6 10.4 1.4 15.6 2 C19.4 2.6 21.8 5.2 22.6 8.2 C20.9 7.7 19.2 7.6 17.6 7.9 L16.9 6.3 L15.2 8.5 C13.6 9.4 12.2 10.9 11.6 12.4 L6.8 13 Z");
            result = PathBuilder2.build(secondPath);
      }

      return result;
   }
}
