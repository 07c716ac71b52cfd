/*
 * Describes an SVG line element by its two endpoint coordinates, x1/y1 and x2/y2.
 */
package unnamed;

public final class LineShape extends GraphicsElement {

   public SvgLength x1;
   public SvgLength y1;
   public SvgLength x2;
   public SvgLength y2;


   @Override
   public final String nodeName() {
      return "line";
   }
}
