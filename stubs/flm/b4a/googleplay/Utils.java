// Stand-in for the Google Play games service: the leaderboard screens are a plain dialog listing the scores kept on the device.
package flm.b4a.googleplay;

import android.app.AlertDialog;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class Utils {
	/** Lists the leaderboard named by the intent, or every leaderboard when it names none. */
	public void StartActivityForResult(BA ba, Intent intent, String eventName) {
		String id = intent.getStringExtra(LeaderboardsWrapper.EXTRA_ID);
		StringBuilder sb = new StringBuilder();
		for (String board : id == null ? LeaderboardsWrapper.ids() : java.util.Collections.singleton(id)) {
			if (id == null)
				sb.append(board).append('\n');
			ArrayList<LeaderboardScoreWrapper> scores = LeaderboardsWrapper.scores(board);
			for (LeaderboardScoreWrapper s : scores)
				sb.append(s.rank).append(". ").append(s.holder).append(" \u2014 ").append(s.score).append('\n');
		}
		if (sb.length() == 0)
			sb.append("No scores yet.");
		Msgbox.show(new AlertDialog.Builder(ba.currentActivity()).setTitle(id == null ? "Leaderboards" : id).setMessage(sb.toString().trim())
				.setPositiveButton(android.R.string.ok, null).create());
	}
}
