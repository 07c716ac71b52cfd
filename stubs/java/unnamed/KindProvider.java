// Stand-in for a renamed library result interface (min and max values, an extras map, release) that ByteKindProvider implements.
package unnamed;

public interface KindProvider {
   int getMinValue();

   int getMaxValue();

   java.util.Map getExtras();

   void release();
}
