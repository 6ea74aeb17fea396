// Stands in for the toolkit's runtime (anywheresoftware.b4a): a sound player over android.media.MediaPlayer
// that loads a file from the assets or from a folder.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
	private MediaPlayer mp;

	public void Initialize() {
		mp = new MediaPlayer();
	}

	/** Replaces the loaded sound; dir is File.getDirAssets() for a file of the assets. */
	public void Load(String dir, String fileName) throws IOException {
		mp.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else {
			mp.setDataSource(new File(dir, fileName).getPath());
		}
		mp.prepare();
	}

	public void Play() {
		mp.start();
	}

	public void SetVolume(float left, float right) {
		mp.setVolume(left, right);
	}

	public void setLooping(boolean looping) {
		mp.setLooping(looping);
	}

	public void Release() {
		mp.release();
	}
}
