package com.fenrizo;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

public class SceneHandlersTest extends HostTest {
    private static JsonObject first(JsonObject line, String handler) {
        return line.getAsJsonArray(handler).get(0).getAsJsonObject();
    }

    @Test
    public void closePlayersHoldsTheNearOtherPlayerOnly() throws Exception {
        JsonArray players = tick().getAsJsonArray("close_players");
        assertEquals(1, players.size());
        assertEquals("Zezima", players.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void closeObjectsKeepsObjectsWithoutActionsOnlyWhenTheSettingIsOff() throws Exception {
        JsonArray objects = tick().getAsJsonArray("close_objects");
        assertEquals(1, objects.size());
        assertEquals("Tree", objects.get(0).getAsJsonObject().get("name").getAsString());
        host.config("onlyValidActionObjects", "false");
        assertEquals(2, tick().getAsJsonArray("close_objects").size());
        host.config("onlyValidActionObjects", "true");
    }

    @Test
    public void closeWallsHoldsTheNearWall() throws Exception {
        assertEquals("Door", first(tick(), "close_walls").get("name").getAsString());
    }

    @Test
    public void projectilesSendStartTargetAndCurrentPositions() throws Exception {
        JsonObject projectile = first(tick(), "projectiles");
        assertEquals(6976, projectile.get("start_x_local").getAsInt());
        assertEquals(7360, projectile.get("target_x_local").getAsInt());
        assertEquals(3225, projectile.get("target_x_world").getAsInt());
        assertEquals(7072, projectile.get("x_local").getAsInt());
    }

    @Test
    public void npcIsWhatThePlayerInteractsWith() throws Exception {
        assertEquals("Goblin", tick().getAsJsonObject("npc").get("name").getAsString());
    }
}
