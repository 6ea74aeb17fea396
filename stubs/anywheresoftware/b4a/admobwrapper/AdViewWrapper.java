// Stand-in for the ad service: a banner that is a plain grey "Ad" label and an interstitial that is a plain full-screen placeholder; nothing is fetched or paid for.
package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private String eventName;

	public void Initialize2(BA ba, String eventName, String unitId, Object size) {
		this.eventName = eventName.toLowerCase(BA.cul);
		TextView v = new TextView(ba.context);
		v.setText("Ad");
		v.setGravity(Gravity.CENTER);
		v.setTextColor(Color.WHITE);
		v.setBackgroundColor(Color.GRAY);
		setObject(v);
		innerInitialize(ba, this.eventName, true);
	}

	/** Always succeeds: the label is the ad. */
	public void LoadAd() {
		ba.raiseEventFromUI(getObject(), eventName + "_receivead");
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String unitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		/**
		 * Ready on the next message-queue turn and never fails, unlike AdMob's interstitial, which
		 * can raise FailedToReceiveAd.
		 */
		public void LoadAd() {
			BA.handler.post(new Runnable() {
				public void run() {
					ready = true;
					ba.raiseEvent(null, eventName + "_receivead");
				}
			});
		}

		public boolean getReady() {
			return ready;
		}

		/** A full-screen placeholder; a tap or Back closes it and raises AdClosed. */
		public void Show() {
			ready = false;
			final Dialog d = new Dialog(ba.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			TextView v = new TextView(ba.context);
			v.setText("Ad (stand-in) \u2014 tap to close");
			v.setGravity(Gravity.CENTER);
			v.setTextColor(Color.WHITE);
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					d.dismiss();
				}
			});
			d.setContentView(v);
			d.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					ba.raiseEvent2(null, true, eventName + "_adclosed", false);
				}
			});
			d.show();
			ba.raiseEventFromUI(null, eventName + "_adopened");
		}
	}
}
