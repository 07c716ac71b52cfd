/*
 * A callback that receives one EventData per call and returns nothing.
 */
package unnamed;

public interface Listener2 {
	
	void accept(EventData data);
	
}
