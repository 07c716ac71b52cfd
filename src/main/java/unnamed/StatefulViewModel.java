package unnamed;

/**
 * Modifier node that holds an observable state, initially null. It delegates pointer input to a
 * PointerInputNode driven by a NodeAction bound to this node.
 */
public final class StatefulViewModel extends DelegatingModifierNode implements PositionAwareNode, StateAwareNode {
   public BiCallback callback;
   public final ObservableState state;

   public StatefulViewModel(BiCallback callback) {
      this.callback = callback;
      LayoutKeys policy = LayoutKeys.DEFAULT;
      this.state = new ObservableState(null, policy);
      NodeAction action = new NodeAction(this, (byte)11);
      PointerEventSource events = PointerInputs.EMPTY;
      this.delegate(new PointerInputNode(null, null, action));
   }

   @Override
   public final void onStateChanged(CalendarSource source) {
      // Each state change stores the new source, so readers of state get the latest value.
      this.state.setValue(source);
   }
}
