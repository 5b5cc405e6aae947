/*
 * Plays an audio file through one reused MediaPlayer, which is reset before each play so a new
 * file replaces the current one; errors are logged, not thrown.
 */
package com.talvalia.framework.util;

import android.media.MediaPlayer;

import com.talvalia.framework.log.LogFacade;

import java.io.FileInputStream;

/**
 * 播放音频文件
 */
public class SoundPlayer {
	private MediaPlayer player = null;
	
	public void play(String file) {
		try {
			if (player == null) {
				player = new MediaPlayer();
			}
			
			player.reset();
			FileInputStream fis = new FileInputStream(file);
			try {
				player.setDataSource(fis.getFD());
			} finally {
				fis.close();
			}
			player.prepare();
			player.start();
			
		} catch (Exception e) {
			LogFacade.logException(e);
		}
	}
}
