package com.fenrizo.Handlers;

import com.fenrizo.Compat;
import com.fenrizo.FenriZoPlugin;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;

import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Tile;
import net.runelite.api.coords.WorldPoint;

/**
 * The tile under the mouse, sent and marked on the overlay with its coordinates.
 */
public class DebugHandler extends BaseHandler {
    private Tile tile;

    @Override
    public String getName() {
        return "debug";
    }

    @Override
    public Object getData() {
        if (tile == null) {
            return null;
        }
        WorldPoint location = tile.getWorldLocation();
        JsonObject debug = new JsonObject();
        debug.addProperty("x", location.getX());
        debug.addProperty("y", location.getY());
        debug.addProperty("plane", location.getPlane());
        return debug;
    }

    @Override
    protected void update() {
        tile = Compat.getSelectedSceneTile();
    }

    @Override
    public void draw(Graphics2D graphics) {
        Tile hovered = tile;
        if (!isEnabled() || hovered == null) {
            return;
        }
        Point point = Perspective.localToCanvas(FenriZoPlugin.getClient(), hovered.getLocalLocation(), hovered.getPlane());
        if (point == null) {
            return;
        }
        WorldPoint location = hovered.getWorldLocation();
        graphics.setColor(Color.CYAN);
        graphics.fillOval(point.getX() - 4, point.getY() - 4, 8, 8);
        graphics.drawString(location.getX() + ", " + location.getY() + ", " + location.getPlane(), point.getX() + 8, point.getY());
    }
}
