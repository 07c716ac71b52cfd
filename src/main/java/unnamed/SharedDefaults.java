/*
 * Holds one process-wide MutationQueue, created when this class initializes.
 */
package unnamed;

public abstract class SharedDefaults {
 
	public static final MutationQueue DEFAULT = new MutationQueue();

}
