/*
 * Checks the plugin end to end through the host and the connected program: the content of one
 * tick's line, switching handlers by port command, and switching them by each enable setting.
 */
package com.fenrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrizo.Handlers.BaseHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.runelite.client.config.ConfigItem;

import org.junit.Test;

public class FenriZoPluginTest extends HostTest {
    @Test
    public void eachTickSendsTheNearNpcAndTheAnimationAndDrawsTheOverlay() throws Exception {
        // OSRS is expected because startUp picks it when the Client API has getTopLevelWorldView.
        assertEquals(RuneLiteType.OSRS, Compat.runeliteType);
        // The file is deleted first, so its existence afterwards shows that this tick drew the
        // overlay.
        new File("overlay.png").delete();

        JsonObject line = tick();
        JsonArray enemies = line.getAsJsonObject("close_npcs").getAsJsonArray("enemies");
        // Exactly one enemy lies within the range that onConnected restored in HostTest.
        assertEquals(1, enemies.size());
        assertEquals("Goblin", enemies.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(422, line.getAsJsonObject("animation").get("id").getAsInt());
        assertTrue(new File("overlay.png").exists());
    }

    @Test
    public void commandsSwitchAHandlerAndUnknownOnesAreIgnored() throws Exception {
        BaseHandler closeNpcs = host.plugin.handlers.get("close_npcs");
        command("hello");
        // "hello" and the unknown name "nothing" are ignored. Commands run on the connection
        // thread, so await polls until the flag changes before the next tick is taken.
        command("set disable_handlers nothing,close_npcs");
        await(() -> !closeNpcs.isEnabled());
        assertFalse(tick().has("close_npcs"));

        command("set enable_handlers close_npcs");
        await(closeNpcs::isEnabled);
        assertTrue(tick().has("close_npcs"));
    }

    /**
     * Each enable setting switches the handler that its description names, and a switched-off
     * handler is not sent.
     */
    @Test
    public void eachSettingSwitchesItsHandler() throws Exception {
        for (Method setting : FenriZoConfig.class.getDeclaredMethods()) {
            ConfigItem item = setting.getAnnotation(ConfigItem.class);
            // The handler's name is read from the setting's description, and settings whose
            // description names no handler are skipped.
            Matcher handler = Pattern.compile("disable_handlers (\\w+)").matcher(item.description());
            if (!handler.find()) {
                continue;
            }
            String name = handler.group(1);
            host.config(item.keyName(), "false");
            assertFalse(name, tick().has(name));
            // Switched back on, so later ticks and tests see the handler again.
            host.config(item.keyName(), "true");
            assertTrue(name, tick().has(name));
        }
    }
}
