// Stand-in for commonmark's Extension (R8 name).
package unnamed;

public interface cz2 extends org.commonmark.Extension {
}
