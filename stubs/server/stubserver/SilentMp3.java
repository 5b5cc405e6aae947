/*
 * Part of the stand-in for the lesson servers (see LessonServer): builds the mp3 files they would
 * serve. The real recordings can't be had, so the audio is silence of the right length: MPEG-1
 * Layer III frames, 128 kbit/s, 44.1 kHz, mono, each with zeroed side information and main data.
 * An optional ID3v2.3 tag in front carries the article's sentences in a "SECT" frame.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

final class SilentMp3 {

	private static final int BITRATE = 128000;
	private static final int SAMPLE_RATE = 44100;
	private static final int SAMPLES_PER_FRAME = 1152;
	/** Frame bytes times SAMPLE_RATE: 144 * bitrate, i.e. 417.96 bytes a frame on average. */
	private static final long FRAME_BYTES_X_RATE = 144L * BITRATE;

	private SilentMp3() {
	}

	/**
	 * An mp3 of at least durationMs milliseconds of silence (a few frames more, so that a player
	 * stopping at durationMs never runs off the end), preceded by an ID3v2.3 tag holding sect as
	 * its SECT frame when sect is not null.
	 */
	static byte[] build(int durationMs, byte[] sect) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (sect != null) {
			writeTag(out, "SECT", sect);
		}
		writeFrames(out, frameCount(durationMs));
		return out.toByteArray();
	}

	private static int frameCount(int durationMs) {
		long samples = (long) Math.max(durationMs, 0) * SAMPLE_RATE / 1000;
		return (int) ((samples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME) + 10;
	}

	/**
	 * ID3v2.3: "ID3", version 3.0, flags 0, synchsafe size of what follows the 10-byte header;
	 * then one frame: 4-byte id, big-endian 4-byte size, flags 0, body.
	 */
	private static void writeTag(ByteArrayOutputStream out, String frameId, byte[] body) {
		int size = 10 + body.length;
		out.write('I');
		out.write('D');
		out.write('3');
		out.write(3);
		out.write(0);
		out.write(0);
		out.write((size >> 21) & 0x7f);
		out.write((size >> 14) & 0x7f);
		out.write((size >> 7) & 0x7f);
		out.write(size & 0x7f);
		byte[] id = frameId.getBytes(StandardCharsets.US_ASCII);
		out.write(id, 0, 4);
		out.write((body.length >>> 24) & 0xff);
		out.write((body.length >>> 16) & 0xff);
		out.write((body.length >>> 8) & 0xff);
		out.write(body.length & 0xff);
		out.write(0);
		out.write(0);
		out.write(body, 0, body.length);
	}

	/**
	 * Frame i takes 417 or 418 bytes (padding bit set) so that n frames take
	 * floor(n * 144 * bitrate / rate) bytes, which is exactly 128 kbit/s.
	 */
	private static void writeFrames(ByteArrayOutputStream out, int count) {
		for (int i = 0; i < count; i++) {
			int length = (int) ((i + 1) * FRAME_BYTES_X_RATE / SAMPLE_RATE
					- i * FRAME_BYTES_X_RATE / SAMPLE_RATE);
			int padding = length - (int) (FRAME_BYTES_X_RATE / SAMPLE_RATE);
			byte[] frame = new byte[length];
			frame[0] = (byte) 0xff;
			// sync, MPEG-1, Layer III, no CRC
			frame[1] = (byte) 0xfb;
			// bitrate index 9 (128 kbit/s), sample rate index 0 (44.1 kHz), padding bit
			frame[2] = (byte) (0x90 | (padding << 1));
			// mono
			frame[3] = (byte) 0xc0;
			out.write(frame, 0, length);
		}
	}
}
