/*
 * Click handler over a ModelPickerState: kind 0 dismisses the picker if it is showing and
 * otherwise runs next, while every other kind dismisses and then runs next.
 */
package unnamed;

import kotlin.Unit;

public final class SequentialAction implements ActionCallback {
    public final byte kind;
    public final ModelPickerState target;
    public final ActionCallback next;

    public SequentialAction(ModelPickerState target, ActionCallback next, byte kind) {
        this.kind = kind;
        this.target = target;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case (byte)0:
                // In kind 0 next runs only when the picker was not showing, never together with
                // dismiss.
                if((this.target.state.isShowing())){
                    this.target.dismiss();
                }else {
                    this.next.invoke();
                }
                break;
            case (byte)1:
                // Kinds 1, 2 and default behave identically, and dismiss always comes before next.
                this.target.dismiss();
                this.next.invoke();
                break;
            case (byte)2:
                this.target.dismiss();
                this.next.invoke();
                break;
            default:
                this.target.dismiss();
                this.next.invoke();
        }
        return Unit.INSTANCE;
    }
}
