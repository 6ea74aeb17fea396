// Stands in for the toolkit's runtime (anywheresoftware.b4a): the text members shared by labels and
// buttons.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	/** In scaled units (sp). */
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	/** In pixels. */
	public float getTextSize() {
		// The toolkit returns sp here, like setTextSize.
		return getObject().getTextSize();
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}

	public Typeface getTypeface() {
		return getObject().getTypeface();
	}

	public void setSingleLine(boolean singleLine) {
		getObject().setSingleLine(singleLine);
	}
}
