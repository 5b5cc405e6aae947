/*
 * Stand-in for the MyID3 tag reader (no registry serves it), under the obfuscated name the app
 * calls: the tags read from one file. Field b is its ID3v2 tag, null when the file has none.
 */
package a.b.a.d;

import java.util.Vector;

public class c {

	public V2 b;

	/** An ID3v2 tag: d holds its frames (a.b.a.e.ac) in the order they were read. */
	public static class V2 {

		public Vector d = new Vector();
	}
}
