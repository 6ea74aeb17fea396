// Stand-in for the Google Play games service: the outcome of a score submission to a leaderboard kept on the device.
package flm.b4a.googleplay;

public class ScoreSubmissionDataWrapper {
	private final boolean newBest;
	private final long best;

	ScoreSubmissionDataWrapper(boolean newBest, long best) {
		this.newBest = newBest;
		this.best = best;
	}

	/** The stand-in keeps all-time scores only, so every span gives the same answer. */
	public boolean IsNewBest(int span) {
		return newBest;
	}

	/** The player's best score after the submission. */
	public String GetFormattedScore(int span) {
		// This gives plain digits, where the games service formats the score.
		return Long.toString(best);
	}
}
