package unnamed;

/**
 * A value paired with an int index.
 */
public final class IndexedItem {
  public final Object value;
  public final int index;

  /**
   * The value is stored as a plain Object.
   */
  public IndexedItem(ItemValue value, int index) {
    this.value = value;
    this.index = index;
  }
}
