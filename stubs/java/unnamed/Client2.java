// Stand-in for a marker type the code only names (renamed): a layout client.
package unnamed;

public interface Client2 {
}
