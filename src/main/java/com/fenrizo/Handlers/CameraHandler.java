/*
 * Each tick copies the client's camera position, pitch and yaw into a fresh JSON object, and
 * getData returns that object until the next tick.
 */
package com.fenrizo.Handlers;

import com.fenrizo.FenriZoPlugin;
import com.google.gson.JsonObject;

import net.runelite.api.Client;

/**
 * The camera's position and angles.
 */
public class CameraHandler extends BaseHandler {
    /**
     * Null until the first tick; each update replaces it rather than changing it.
     */
    private JsonObject camera;

    @Override
    public String getName() {
        return "camera";
    }

    @Override
    public Object getData() {
        return camera;
    }

    @Override
    protected void update() {
        Client client = FenriZoPlugin.getClient();
        camera = new JsonObject();
        camera.addProperty("x", client.getCameraX());
        camera.addProperty("y", client.getCameraY());
        camera.addProperty("z", client.getCameraZ());
        camera.addProperty("pitch", client.getCameraPitch());
        camera.addProperty("yaw", client.getCameraYaw());
    }
}
