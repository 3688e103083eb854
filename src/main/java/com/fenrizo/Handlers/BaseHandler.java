package com.fenrizo.Handlers;

import java.awt.Graphics2D;

/**
 * One kind of game data. Each tick the plugin runs every enabled handler and sends its data to the
 * connected programs under its name; the settings and the port's commands switch it on and off.
 */
public abstract class BaseHandler {
    /**
     * Volatile because commands set it on a connection thread while the game thread reads it.
     */
    private volatile boolean enabled = true;

    /**
     * Used both as the map key and as the JSON key, so it must be unique.
     */
    public abstract String getName();

    /**
     * Called after tick, on the game thread, and only while a program is connected.
     */
    public abstract Object getData();

    protected abstract void update();

    /**
     * Runs this tick's update.
     */
    public void tick() {
        update();
    }

    /**
     * Called when a program connects to the message port.
     */
    public void onConnected() {
    }

    /**
     * Draws over the game view; nothing unless a handler has something to show.
     */
    public void draw(Graphics2D graphics) {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
