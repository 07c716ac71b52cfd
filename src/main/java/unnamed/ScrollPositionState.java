package unnamed;

public final class ScrollPositionState implements AnimatedState {
  public final ObservableState mutableState;
  public int index;

  public ScrollPositionState(int index) {
    int bucketSize = 30;
    int bucket = index / bucketSize;
    int bucketStart = bucket * bucketSize;
    IndexRange range = MathUtils.range(Math.max(bucketStart - 100, 0), bucketStart + 130);
    this.mutableState = new ObservableState(range, StatusParser.defaultPolicy);
    this.index = index;
  }


  public void setIndex(int index) {
    if (index == this.index) {
      return;
    }
    this.index = index;
    final int bucketSize = 30;
    index /= bucketSize;
    index *= bucketSize;
    final IndexRange intRange = MathUtils.range(Math.max(index - 100, 0), index + 130);
    final ObservableState mutableState = this.mutableState;
    mutableState.setValue(intRange);
  }

  @Override
  public Object getValue() {
    return mutableState.getValue();
  }
}
