// Stand-in for a marker type the code only names (renamed): a slot session.
package unnamed;

public interface SlotSession {
}
