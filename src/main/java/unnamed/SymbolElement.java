/*
 * Describes an SVG symbol container element that is marked as not rendered.
 */
package unnamed;

public final class SymbolElement extends ContainerElement implements NonRenderedElement {

   @Override
   public final String nodeName() {
      return "symbol";
   }
}
