// Stand-in for a kotlin lambda (renamed) that hands out a Boolean flag.
package unnamed;

public interface FlagSupplier {
   Object get();
}
