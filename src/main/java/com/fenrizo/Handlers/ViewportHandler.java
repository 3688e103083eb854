package com.fenrizo.Handlers;

import com.fenrizo.FenriZoPlugin;
import com.google.gson.JsonObject;

import net.runelite.api.Client;

/**
 * Where the game view lies on the canvas.
 */
public class ViewportHandler extends BaseHandler {
    private JsonObject viewport;

    @Override
    public String getName() {
        return "viewport";
    }

    @Override
    public Object getData() {
        return viewport;
    }

    @Override
    protected void update() {
        Client client = FenriZoPlugin.getClient();
        viewport = new JsonObject();
        viewport.addProperty("x_offset", client.getViewportXOffset());
        viewport.addProperty("y_offset", client.getViewportYOffset());
        viewport.addProperty("width", client.getViewportWidth());
        viewport.addProperty("height", client.getViewportHeight());
    }
}
