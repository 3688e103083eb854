/*
 * Checks what the camera, chat, game, skills, slayer and status handlers send for the player state
 * in the world file. Every expected number comes from that file, and each test reads its own
 * tick's line.
 */
package com.fenrizo;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.events.ChatMessage;

import org.junit.Test;

public class PlayerStateHandlersTest extends HostTest {
    @Test
    public void cameraSendsPositionAndAngles() throws Exception {
        JsonObject camera = tick().getAsJsonObject("camera");
        assertEquals(-800, camera.get("z").getAsInt());
        assertEquals(1024, camera.get("yaw").getAsInt());
    }

    @Test
    public void chatHandsEachMessageOutOnce() throws Exception {
        // This first tick drains any chat left over from earlier tests, since getData hands each
        // message out only once.
        tick();
        ChatMessage message = new ChatMessage();
        message.setType(ChatMessageType.PRIVATECHAT);
        message.setName("Woox");
        message.setMessage("gz");
        // Posting delivers the event to the plugin's onChatMessage, which passes it to the chat
        // handler.
        host.post(message);

        JsonArray chat = tick().getAsJsonArray("chat");
        assertEquals(1, chat.size());
        assertEquals("PRIVATECHAT", chat.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("gz", chat.get(0).getAsJsonObject().get("message").getAsString());
        // The next line's list is empty because getData swapped in a new list after handing this
        // one out.
        assertEquals(0, tick().getAsJsonArray("chat").size());
    }

    @Test
    public void gameSendsStateAndBase() throws Exception {
        JsonObject game = tick().getAsJsonObject("game");
        assertEquals("LOGGED_IN", game.get("state").getAsString());
        assertEquals(3168, game.get("base_y").getAsInt());
    }

    @Test
    public void skillsSendLevelsAndExperience() throws Exception {
        JsonObject hitpoints = tick().getAsJsonObject("skills").getAsJsonObject("hitpoints");
        assertEquals(62, hitpoints.get("level").getAsInt());
        // The boosted level is sent apart from the real level, here 55 against 62.
        assertEquals(55, hitpoints.get("boosted_level").getAsInt());
        assertEquals(333804, hitpoints.get("experience").getAsInt());
    }

    @Test
    public void slayerSendsTheTask() throws Exception {
        JsonObject slayer = tick().getAsJsonObject("slayer");
        assertEquals("Goblins", slayer.get("task").getAsString());
        assertEquals(12, slayer.get("remaining_amount").getAsInt());
    }

    @Test
    public void statusSendsPercents() throws Exception {
        JsonObject status = tick().getAsJsonObject("status");
        assertEquals(55, status.get("hitpoints").getAsInt());
        assertEquals(87, status.get("run_energy").getAsInt());
        assertEquals(75, status.get("special_attack").getAsInt());
    }
}
