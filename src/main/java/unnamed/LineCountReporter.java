/*
 * Reports an EditText's current line count to a callback held in state after each layout pass,
 * reading the callback freshly every time so that the latest one is used.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class LineCountReporter implements View.OnLayoutChangeListener {
   public final EditText editor;
   public final MutableState2 lineCountState;

   public LineCountReporter(EditText editor, MutableState2 lineCountState) {
      this.editor = editor;
      this.lineCountState = lineCountState;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // A null callback in the state turns reporting off for that layout pass.
      Callback3 callback = (Callback3)this.lineCountState.getValue();
      if (callback != null) {
         // The count is reported on every layout change, even when the bounds did not change.
         callback.onResult(this.editor.getLineCount());
      }
   }
}
