// Stand-in for the Google Play games service: the game's leaderboards are the ids that the manifest's
// meta-data flm.b4a.googleplay.LEADERBOARDS lists (comma-separated), their scores kept on the device
// (SharedPreferences "leaderboards", one best score per player and leaderboard); results are raised as
// events with a Map.
package flm.b4a.googleplay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map.Entry;
import java.util.TreeSet;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class LeaderboardsWrapper {
	static final String EXTRA_ID = "leaderboardId";
	/** Status codes of the results: 0 OK, 4 sign-in required, 10 no such leaderboard (the developer's error). */
	static final int STATUS_OK = 0, STATUS_SIGN_IN_REQUIRED = 4, STATUS_DEVELOPER_ERROR = 10;

	/** A load or submission whose outcome is raised, with a Map, to the event that SetResultEvent names. */
	public static class Result {
		private final Map map = new Map();

		Result(int statusCode) {
			map.Initialize();
			map.Put("StatusCode", statusCode);
		}

		public void SetResultEvent(final BA ba, final String eventName) {
			BA.handler.post(new Runnable() {
				public void run() {
					ba.raiseEvent(null, eventName, map);
				}
			});
		}
	}

	public void Initialize() {
	}

	static SharedPreferences prefs() {
		return BA.applicationContext.getSharedPreferences("leaderboards", Context.MODE_PRIVATE);
	}

	/** The scores of a leaderboard, best first; keys are "leaderboardId/playerName". */
	static ArrayList<LeaderboardScoreWrapper> scores(String leaderboardId) {
		ArrayList<LeaderboardScoreWrapper> list = new ArrayList<LeaderboardScoreWrapper>();
		for (Entry<String, ?> e : prefs().getAll().entrySet()) {
			int slash = e.getKey().lastIndexOf('/');
			if (e.getKey().substring(0, slash).equals(leaderboardId))
				list.add(new LeaderboardScoreWrapper(e.getKey().substring(slash + 1), (Long) e.getValue()));
		}
		Collections.sort(list, new Comparator<LeaderboardScoreWrapper>() {
			public int compare(LeaderboardScoreWrapper a, LeaderboardScoreWrapper b) {
				return Long.compare(b.score, a.score);
			}
		});
		for (int i = 0; i < list.size(); i++)
			list.get(i).rank = i + 1;
		return list;
	}

	/** The ids of the game's leaderboards, sorted. */
	static TreeSet<String> ids() {
		TreeSet<String> ids = new TreeSet<String>();
		try {
			Bundle meta = BA.applicationContext.getPackageManager().getApplicationInfo(BA.applicationContext.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			String list = meta == null ? null : meta.getString("flm.b4a.googleplay.LEADERBOARDS");
			if (list != null)
				ids.addAll(Arrays.asList(list.split(",")));
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
		return ids;
	}

	/** Keeps the score if it beats the signed-in player's best on that leaderboard. */
	public Result SubmitScoreImmediate(String leaderboardId, long score) {
		if (GooglePlayConnection.player == null)
			return new Result(STATUS_SIGN_IN_REQUIRED);
		if (!ids().contains(leaderboardId))
			return new Result(STATUS_DEVELOPER_ERROR);
		String key = leaderboardId + "/" + GooglePlayConnection.player;
		boolean newBest = !prefs().contains(key) || prefs().getLong(key, 0) < score;
		if (newBest)
			prefs().edit().putLong(key, score).commit();
		Result r = new Result(STATUS_OK);
		r.map.Put("ScoreData", new ScoreSubmissionDataWrapper(newBest, prefs().getLong(key, 0)));
		return r;
	}

	/** The stand-in keeps all-time public scores only, so span and collection select nothing. */
	public Result LoadTopScores(String leaderboardId, int span, int collection, int count) {
		if (GooglePlayConnection.player == null)
			return new Result(STATUS_SIGN_IN_REQUIRED);
		if (!ids().contains(leaderboardId))
			return new Result(STATUS_DEVELOPER_ERROR);
		ArrayList<LeaderboardScoreWrapper> list = scores(leaderboardId);
		Result r = new Result(STATUS_OK);
		r.map.Put("Scores", list.subList(0, Math.min(count, list.size())).toArray(new LeaderboardScoreWrapper[0]));
		return r;
	}

	public Result LoadLeaderboardMetadata(boolean forceReload) {
		if (GooglePlayConnection.player == null)
			return new Result(STATUS_SIGN_IN_REQUIRED);
		ArrayList<LeaderboardWrapper> boards = new ArrayList<LeaderboardWrapper>();
		for (String id : ids())
			boards.add(new LeaderboardWrapper(id));
		Result r = new Result(STATUS_OK);
		r.map.Put("Leaderboards", boards.toArray(new LeaderboardWrapper[0]));
		return r;
	}

	/** Read by Utils.StartActivityForResult, which lists that leaderboard. */
	public Intent GetLeaderboardIntent(String leaderboardId) {
		return new Intent("flm.b4a.googleplay.SHOW_LEADERBOARD").putExtra(EXTRA_ID, leaderboardId);
	}

	public Intent GetAllLeaderboardsIntent() {
		return new Intent("flm.b4a.googleplay.SHOW_LEADERBOARDS");
	}
}
