/*
 * Called by PlayerServiceConnection once the bound service's player is set up and configured.
 */
package com.talvalia.repeater.controller;

public interface PlayerReadyListener {
    void onPlayerReady();
}
