/*
 * Draws every registered handler's debug graphics above the game scene, reading the handlers from
 * the plugin's static instance on each frame.
 */
package com.fenrizo;

import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.inject.Inject;

import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;

public class DebugOverlay extends Overlay {
    @Inject
    private DebugOverlay() {
        setLayer(OverlayLayer.ABOVE_SCENE);
        setPosition(OverlayPosition.DYNAMIC);
        setPriority(PRIORITY_MED);
    }

    @Override
    public Dimension render(Graphics2D graphics2D) {
        FenriZoPlugin plugin = FenriZoPlugin.instance;
        // Skips drawing until the plugin instance exists and holds at least one handler.
        if (plugin == null || plugin.handlers.isEmpty()) {
            return null;
        }

        plugin.handlers.forEach((name, handler) -> {
            handler.draw(graphics2D);
        });

        // Returning null leaves the overlay without a reported size.
        return null;
    }
}
