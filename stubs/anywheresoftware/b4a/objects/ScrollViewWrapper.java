// Stands in for the toolkit's runtime (anywheresoftware.b4a): a vertical scroll view holding one
// panel as wide as the scroll view, whose height is set through getPanel().setHeight.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new PanelScrollView(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	public void Initialize(BA ba, int height) {
		innerInitialize(ba, "", false);
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "");
		getObject().addView(panel.getObject(), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((ViewGroup) getObject().getChildAt(0));
		return panel;
	}

	/**
	 * The panel keeps the BALayout.LayoutParams that the panel wrapper gives it, which the
	 * FrameLayout-based measuring and layout of ScrollView cannot read: the panel is measured and
	 * placed here instead.
	 */
	private static class PanelScrollView extends ScrollView {
		PanelScrollView(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
			View panel = getChildAt(0);
			panel.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(panel.getLayoutParams().height, MeasureSpec.EXACTLY));
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			View panel = getChildAt(0);
			panel.layout(0, 0, panel.getMeasuredWidth(), panel.getMeasuredHeight());
		}
	}
}
