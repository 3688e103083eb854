/*
 * Checks the JSON that one host tick sends about the screen against fixed values of the test
 * world: interface parts, the right-click menu, the viewport, the hovered tile and the clue
 * scroll. The hovered-tile test also reads the overlay.png image drawn in that tick.
 */
package com.fenrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ScreenHandlersTest extends HostTest {
    @Test
    public void uiSendsMinimapZoomAndInventorySlotBounds() throws Exception {
        JsonObject ui = tick().getAsJsonObject("ui");
        assertEquals(4.5, ui.get("minimap_zoom").getAsDouble(), 0);
        assertEquals(605, ui.getAsJsonArray("inventory").get(1).getAsJsonObject().get("x").getAsInt());
    }

    @Test
    public void uiMenuSendsItsEntries() throws Exception {
        JsonObject menu = tick().getAsJsonObject("ui_menu");
        assertTrue(menu.get("open").getAsBoolean());
        assertEquals("Attack", menu.getAsJsonArray("entries").get(0).getAsJsonObject().get("option").getAsString());
    }

    @Test
    public void viewportSendsItsBounds() throws Exception {
        assertEquals(334, tick().getAsJsonObject("viewport").get("height").getAsInt());
    }

    @Test
    public void debugSendsTheHoveredTileAndMarksItOnTheOverlay() throws Exception {
        // The assertion below reads the alpha byte (>>> 24) of the pixel where the hovered tile is
        // projected: x is 4 + 256 + 4 tiles × 128 units / 4, y is 4 + 334 / 2 + 32. A nonzero
        // alpha means the overlay drew there.
        assertEquals(3226, tick().getAsJsonObject("debug").get("x").getAsInt());
        // The hovered tile is 4 tiles east and 1 south of the camera, 32 pixels a tile.
        assertNotEquals(0, ImageIO.read(new File("overlay.png")).getRGB(4 + 256 + 4 * 32, 4 + 167 + 32) >>> 24);
    }

    @Test
    public void clueScrollIsSentOnlyOnceSwitchedOn() throws Exception {
        // The clue handler is off by default, so the first tick carries no clue_scroll key at all.
        assertFalse(tick().has("clue_scroll"));
        host.config("enableClueScrollHandler", "true");
        JsonObject clue = tick().getAsJsonObject("clue_scroll");
        // The setting is switched back off before the assertions, so a failing assertion cannot
        // leave the handler on for later ticks of this host.
        host.config("enableClueScrollHandler", "false");
        assertEquals("MapClue", clue.get("type").getAsString());
        assertEquals(3300, clue.getAsJsonObject("location").get("x").getAsInt());
    }
}
