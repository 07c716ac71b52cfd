/*
 * A span that applies one setting to both drawing and measuring text. Kind 0 treats the value as a
 * font feature settings string, and any other kind treats it as a Typeface. Both methods make the
 * same change, so measured text matches drawn text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan {
    
    public final byte kind;
    public final Object value;
    
    public FontFeatureSpan(Object obj, byte kind) {
        this.kind = kind;
        this.value = obj;
    }
    
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (this.kind) {
            case 0:
                ds.setFontFeatureSettings((String) this.value);
                return;
            default:
                ds.setTypeface((Typeface) this.value);
                return;
        }
    }
    
    @Override
    public final void updateMeasureState(TextPaint ds) {
    	switch (this.kind) {
    		case 0:
			    ds.setFontFeatureSettings((String) this.value);
    			return;
    		default:
			    ds.setTypeface((Typeface) this.value);
    			return;
    	}
    }
    
}
