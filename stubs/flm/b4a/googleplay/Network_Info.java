// Stand-in for the Google Play games service: network state read from Android's ConnectivityManager, and its changes raised as the games connection's onConnectivityChange.
package flm.b4a.googleplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class Network_Info {
	private BroadcastReceiver receiver;

	public void Initialize() {
	}

	private static NetworkInfo active() {
		return ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}

	public boolean IsConnected() {
		NetworkInfo ni = active();
		return ni != null && ni.isConnected();
	}

	public boolean IsFailover() {
		NetworkInfo ni = active();
		return ni != null && ni.isFailover();
	}

	/** Raises prefix_onConnectivityChange(networkType, isConnectedOrConnecting) on each change, the prefix being the one the games connection was initialized with on this BA. */
	public void RegisterConnectivityChangeListener(final BA ba) {
		final String event = GooglePlayConnection.eventPrefixes.get(ba) + "_onconnectivitychange";
		receiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				NetworkInfo ni = active();
				ba.raiseEvent(Network_Info.this, event, ni == null ? -1 : ni.getType(), ni != null && ni.isConnectedOrConnecting());
			}
		};
		BA.applicationContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public void UnregisterConnectivityChangeListener(BA ba) {
		BA.applicationContext.unregisterReceiver(receiver);
		receiver = null;
	}
}
