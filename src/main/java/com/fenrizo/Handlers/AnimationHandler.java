/*
 * Captures the local player's animation and pose IDs in update and reports them as a JSON object
 * with id and pose fields.
 */
package com.fenrizo.Handlers;

import com.fenrizo.FenriZoPlugin;
import com.google.gson.JsonObject;

import lombok.extern.slf4j.Slf4j;

import net.runelite.api.Client;
import net.runelite.api.Player;

@Slf4j
public class AnimationHandler extends BaseHandler {
    /**
     * Both stay 0 until update first finds a local player.
     */
    private int id;
    private int pose;

    @Override
    public String getName() {
        return "animation";
    }

    @Override
    public Object getData() {
        JsonObject animationObj = new JsonObject();
        animationObj.addProperty("id", id);
        animationObj.addProperty("pose", pose);
        return animationObj;
    }

    @Override
    protected void update() {
        Client client = FenriZoPlugin.getClient();
        Player player = client.getLocalPlayer();

        // With no local player, the last values are kept, not reset.
        if(player == null) return;

        id = player.getAnimation();
        pose = player.getPoseAnimation();
    }
}
