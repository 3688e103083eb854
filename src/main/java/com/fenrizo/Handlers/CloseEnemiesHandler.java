/*
 * Collects the named NPCs within a distance limit of the local player and hands them out once as
 * JSON. update fills the list, or sets it to null when none qualify; getData serializes it under
 * "enemies" and then clears it, so a second read without a new update serializes a null list.
 */
package com.fenrizo.Handlers;

import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Helpers;
import com.fenrizo.Types.NpcData;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.http.api.RuneLiteAPI;

@Slf4j
public class CloseEnemiesHandler extends BaseHandler {
    public int maxDistance = Helpers.NEAR_DISTANCE;

    @Override
    public String getName() {
        return "close_npcs";
    }

    private List<NpcData> closeEnemies;

    @Override
    public Object getData() {
        JsonObject result = new JsonObject();

        result.add("enemies", RuneLiteAPI.GSON.toJsonTree(closeEnemies));

        // reset data
        this.closeEnemies = null;

        return result;
    }

    @Override
    protected void update() {
        Client client = FenriZoPlugin.getClient();
        // Each early return leaves the list from the previous update untouched.
        if (client == null) {
            return;
        }

        Player player = client.getLocalPlayer();
        if (player == null) {
            return;
        }

        List<NPC> npcs = client.getNpcs();
        if (npcs == null || npcs.isEmpty()) {
            return;
        }

        this.closeEnemies = new ArrayList<>();
        for (NPC npc : npcs) {
            if (npc == null || npc.getName() == null) {
                continue;
            }

            // Compares the two local positions against maxDistance; an NPC exactly at the limit is
            // kept.
            if (player.getLocalLocation().distanceTo(npc.getLocalLocation()) > this.maxDistance) {
                continue;
            }

            this.closeEnemies.add(new NpcData(npc));
        }

        if (this.closeEnemies.isEmpty()) {
            this.closeEnemies = null;
        }
    }

    @Override
    public void onConnected() {
        // Restores the default limit on each connection, undoing any change made to the public
        // field.
        this.maxDistance = Helpers.NEAR_DISTANCE;
    }
}
