/*
 * Binder that a bound activity gets from PlayerService, giving it direct access to the service's
 * RegionMediaPlayer and wrapping the start and pause calls.
 */
package com.talvalia.repeater.ui.activities;

import android.os.Binder;

import com.talvalia.repeater.ui.widget.RegionMediaPlayer;

/**
 * 同Activity进行交流的媒体服务的Binder
 * 
 */
public class PlayerBinder extends Binder {

	final PlayerService service;

	public PlayerBinder(PlayerService service) {
		this.service = service;
	}

	/**
	 * 提供给Activity使用的媒体播放器
	 */
	public RegionMediaPlayer getPlayer() {
		return service.player;
	}

	public void play() {
		try {
			// If start throws IllegalStateException, the exception is swallowed and play simply
			// has no effect.
			service.player.start();
		} catch (IllegalStateException e) {
		}

	}

	public void pause() {
		service.player.pause();
	}
}
