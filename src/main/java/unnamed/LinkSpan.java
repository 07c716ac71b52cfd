package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final AbstractFactory target;

    public LinkSpan(AbstractFactory target) {
        super();
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.getClass();
    }
}
