// Stand-in for the Google Play games service: one player's score on a leaderboard kept on the device.
package flm.b4a.googleplay;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class LeaderboardScoreWrapper {
	final String holder;
	final long score;
	int rank;

	LeaderboardScoreWrapper(String holder, long score) {
		this.holder = holder;
		this.score = score;
	}

	public String getScoreHolderDisplayName() {
		return holder;
	}

	/**
	 * This gives plain digits; the games service formats the score by the leaderboard's settings.
	 */
	public String getDisplayScore() {
		return Long.toString(score);
	}

	/** The stand-in player has no picture: a plain blue-grey square stands for it. */
	public void GetScoreHolderIconImage(BA ba, ImageViewWrapper iv) {
		((ImageView) iv.getObject()).setImageDrawable(new ColorDrawable(0xFF607D8B));
	}
}
