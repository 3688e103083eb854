package com.fenrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrizo.Handlers.BaseHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;

public class FenriZoPluginTest extends HostTest {
    @Test
    public void eachTickSendsTheNearNpcAndTheAnimationAndDrawsTheOverlay() throws Exception {
        assertEquals(RuneLiteType.OSRS, Compat.runeliteType);
        new File("overlay.png").delete();

        JsonObject line = tick();
        JsonArray enemies = line.getAsJsonObject("close_npcs").getAsJsonArray("enemies");
        assertEquals(1, enemies.size());
        assertEquals("Goblin", enemies.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(422, line.getAsJsonObject("animation").get("id").getAsInt());
        assertTrue(new File("overlay.png").exists());
    }

    @Test
    public void commandsSwitchAHandlerAndUnknownOnesAreIgnored() throws Exception {
        BaseHandler closeNpcs = host.plugin.handlers.get("close_npcs");
        command("hello");
        command("set disable_handlers nothing,close_npcs");
        await(() -> !closeNpcs.isEnabled());
        assertFalse(tick().has("close_npcs"));

        command("set enable_handlers close_npcs");
        await(closeNpcs::isEnabled);
        assertTrue(tick().has("close_npcs"));
    }

    @Test
    public void theSettingSwitchesItsHandler() throws Exception {
        host.config("enableCloseNPCsHandler", "false");
        assertFalse(tick().has("close_npcs"));
        host.config("enableCloseNPCsHandler", "true");
        assertTrue(tick().has("close_npcs"));
    }
}
