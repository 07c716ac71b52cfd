package unnamed;

/**
 * Holds one StateContainer, created with the holder. The field is final, so it is never replaced.
 */
public final class ObservableHolder2 {
	public final StateContainer state;

	public ObservableHolder2() {
		super();
		this.state = new StateContainer();
	}
}
