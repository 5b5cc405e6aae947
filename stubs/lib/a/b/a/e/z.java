/*
 * Stand-in for the MyID3 tag reader (no registry serves it), under the obfuscated name the app
 * calls. The reading is done by mp3agic; a(File) returns the file's ID3v2 frames, or null when
 * nothing can be read.
 */
package a.b.a.e;

import android.util.Log;

import a.b.a.d.c;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.ID3v2Frame;
import com.mpatric.mp3agic.ID3v2FrameSet;
import com.mpatric.mp3agic.Mp3File;

import java.io.File;
import java.util.Iterator;

public class z {

	public c a(File file) {
		Mp3File mp3;
		try {
			mp3 = new Mp3File(file);
		} catch (Exception e) {
			Log.w("MyID3", "cannot read " + file + ": " + e);
			return null;
		}
		c tags = new c();
		ID3v2 id3v2 = mp3.getId3v2Tag();
		if (id3v2 != null) {
			tags.b = new c.V2();
			Iterator sets = id3v2.getFrameSets().values().iterator();
			while (sets.hasNext()) {
				ID3v2FrameSet set = (ID3v2FrameSet) sets.next();
				Iterator frames = set.getFrames().iterator();
				while (frames.hasNext()) {
					ID3v2Frame frame = (ID3v2Frame) frames.next();
					tags.b.d.add(new ac(frame.getId(), frame.getData()));
				}
			}
		}
		return tags;
	}
}
