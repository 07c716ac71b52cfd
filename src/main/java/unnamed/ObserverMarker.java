/*
 * Interface that adds nothing to OptionProvider; implementing it only marks a type.
 */
package unnamed;

public interface ObserverMarker extends OptionProvider {}
