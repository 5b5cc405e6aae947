/*
 * Stand-in for the MyID3 tag reader (no registry serves it), under the obfuscated name the app
 * calls: one ID3v2 frame, with its id (a) and its body (b).
 */
package a.b.a.e;

public class ac {

	public String a;

	public byte[] b;

	public ac(String id, byte[] body) {
		a = id;
		b = body;
	}
}
