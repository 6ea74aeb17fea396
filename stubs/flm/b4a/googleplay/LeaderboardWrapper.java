// Stand-in for the Google Play games service: one leaderboard kept on the device, named by its id.
package flm.b4a.googleplay;

import anywheresoftware.b4a.objects.collections.List;

public class LeaderboardWrapper {
	private final String id;

	LeaderboardWrapper(String id) {
		this.id = id;
	}

	public String getLeaderboardId() {
		return id;
	}

	/**
	 * The display name is the id here; the games service gives the name set for the leaderboard.
	 */
	public String getDisplayName() {
		return id;
	}

	/** The one variant the stand-in keeps: all-time, public. */
	public List getVariants() {
		List variants = new List();
		variants.Initialize();
		variants.Add("all-time public");
		return variants;
	}
}
