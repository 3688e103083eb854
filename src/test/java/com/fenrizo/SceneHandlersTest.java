/*
 * Checks the scene handlers (close players, objects and walls, projectiles, and the NPC being
 * interacted with) against the world file. It also checks that their snapshots compare equal
 * across ticks.
 */
package com.fenrizo;

import static org.junit.Assert.assertEquals;

import com.fenrizo.Types.NpcData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.runelite.api.NPC;

import org.junit.Test;

public class SceneHandlersTest extends HostTest {
    /**
     * Returns the first entry of the array under the handler's key.
     */
    private static JsonObject first(JsonObject line, String handler) {
        return line.getAsJsonArray(handler).get(0).getAsJsonObject();
    }

    @Test
    public void closePlayersHoldsTheNearOtherPlayerOnly() throws Exception {
        JsonArray players = tick().getAsJsonArray("close_players");
        assertEquals(1, players.size());
        // There is exactly one entry, because the local player is not listed.
        assertEquals("Zezima", players.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void closeObjectsKeepsObjectsWithoutActionsOnlyWhenTheSettingIsOff() throws Exception {
        JsonArray objects = tick().getAsJsonArray("close_objects");
        assertEquals(1, objects.size());
        assertEquals("Tree", objects.get(0).getAsJsonObject().get("name").getAsString());
        // With the setting off, the object without an action is kept too, giving two.
        host.config("onlyValidActionObjects", "false");
        assertEquals(2, tick().getAsJsonArray("close_objects").size());
        // Set back on for the tests that follow.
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
        // The current x of 7072 lies between the start, 6976, and the target, 7360, so the
        // projectile is in flight.
        assertEquals(7072, projectile.get("x_local").getAsInt());
    }

    @Test
    public void npcIsWhatThePlayerInteractsWith() throws Exception {
        assertEquals("Goblin", tick().getAsJsonObject("npc").get("name").getAsString());
    }

    /**
     * Snapshots of one NPC, object or projectile are one entry of a hash set, as they are equal.
     */
    @Test
    public void snapshotsOfOneThingAreOneHashSetEntry() throws Exception {
        NPC npc = Compat.getNpcs().get(0);
        // Two snapshots of the same NPC give one set entry, so equals and hashCode treat them as
        // equal even though they are separate objects.
        assertEquals(1, new HashSet<>(Arrays.asList(new NpcData(npc), new NpcData(npc))).size());
        for (String handler : new String[] {"close_objects", "projectiles"}) {
            tick();
            // getData is read after each tick, so the set gathers fresh snapshots from two ticks;
            // a size of 1 means every snapshot from both ticks is equal.
            Set<Object> snapshots = new HashSet<>((List<?>) host.plugin.handlers.get(handler).getData());
            tick();
            snapshots.addAll((List<?>) host.plugin.handlers.get(handler).getData());
            assertEquals(handler, 1, snapshots.size());
        }
    }
}
