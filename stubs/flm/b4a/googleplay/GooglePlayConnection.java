// Stand-in for the Google Play games service: connecting signs in one local player ("Player") on the device; no account, no credentials, no network calls.
package flm.b4a.googleplay;

import android.app.AlertDialog;

import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;

public class GooglePlayConnection {
	static final String PLAYER = "Player";
	/** The signed-in player, read by the leaderboards; null while signed out. */
	static String player;
	/** The event prefix given with each BA, which Network_Info also raises its event with. */
	static final WeakHashMap<BA, String> eventPrefixes = new WeakHashMap<BA, String>();

	public boolean DEBUG;
	private BA ba;
	private String prefix;
	private Options options;
	/** 0 disconnected, 1 connecting, 2 connected. */
	private int state;

	public static class Options {
		public boolean GamesAPI;
		public boolean SavedGamesAPI;
		public boolean NearbyConnectionsAPI;
		public boolean ShowConnectionPopup;
	}

	public void Initialize(BA ba, Options options, String eventPrefix) {
		this.ba = ba;
		this.options = options;
		this.prefix = eventPrefix.toLowerCase(BA.cul);
		eventPrefixes.put(ba, prefix);
	}

	/** The stand-in player needs no interaction, so both kinds of connect sign in. */
	public void Connect(boolean interactive) {
		state = 1;
		BA.handler.post(new Runnable() {
			public void run() {
				if (state != 1)
					return;
				state = 2;
				player = PLAYER;
				ba.raiseEvent(GooglePlayConnection.this, prefix + "_onsigninsucceeded");
			}
		});
	}

	public void Reconnect() {
		Disconnect(false);
		Connect(true);
	}

	public void Disconnect(boolean signOut) {
		if (signOut)
			player = null;
		state = 0;
	}

	public void SignOut() {
		player = null;
		state = 0;
		ba.raiseEventFromUI(this, prefix + "_onsignoutcomplete", 0);
	}

	public boolean IsConnected() {
		return state == 2;
	}

	public boolean IsSignedIn() {
		return state == 2 && player != null;
	}

	public boolean RequiresAuthentication() {
		return options.GamesAPI || options.SavedGamesAPI;
	}

	public int getConnectionState() {
		return state;
	}

	public void ShowErrorDialog(int errorCode) {
		new AlertDialog.Builder(ba.context).setTitle("Games service").setMessage("Connection error " + errorCode)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
