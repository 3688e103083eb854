/*
 * Checks helper rules without a tick: health percents, empty slots, container totals, and how
 * Compat reads each client type.
 */
package com.fenrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrizo.Types.ItemContainerData;
import com.fenrizo.Types.ItemData;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.cluescrolls.clues.MapClue;
import net.runelite.http.api.RuneLiteAPI;

import org.junit.Test;

public class RulesTest extends HostTest {
    @Test
    public void healthIsAPercentOfTheBarAndFullWithoutOne() {
        // 15 of 30 gives 50, and a bar of -1 or 0 counts as full, giving 100.
        assertEquals(50, Helpers.getPercent(15, 30));
        assertEquals(100, Helpers.getPercent(-1, -1));
        assertEquals(100, Helpers.getPercent(0, 0));
    }

    @Test
    public void anEmptySlotIsInvalidAndLooksNothingUp() {
        // Item id -1 is an empty slot. A null third argument is accepted because nothing is looked
        // up for an empty slot, and the slot number is still kept.
        ItemData empty = Helpers.makeItemData(new Item(-1, 0), 4, null);
        assertFalse(empty.isValid());
        assertEquals(4, empty.getSlot());
    }

    @Test
    public void aContainerCountsAndPricesItsItemsButKeepsEverySlot() {
        ItemContainerData inventory = new ItemContainerData(InventoryID.INVENTORY);
        assertEquals(3, inventory.getItems().size());
        assertEquals(2, inventory.getItemCount());
        // There are three slots but only two items: the empty slot stays in the list but is not
        // counted, and the total price is 1520.
        assertEquals(1500 * 1 + 20, inventory.getGePrice());
    }

    @Test
    public void compatReadsEachClientTypeItsOwnWay() {
        Client client = host.world.client;
        // Gson fills the clue's location field from JSON, so no constructor is needed.
        MapClue clue = RuneLiteAPI.GSON.fromJson("{\"location\": {\"x\": 3000, \"y\": 3300, \"plane\": 0}}", MapClue.class);
        try {
            Compat.init(client, RuneLiteType.OSRS);
            assertEquals(0, Compat.getUiIdOffset());
            assertEquals(4.5, Compat.getMinimapZoom(), 0);
            assertEquals(3168, Compat.getBaseX());
            assertTrue(Compat.canTravelInDirection(new WorldArea(), 1, 0));
            // A null plugin is enough for a map clue under both client types.
            assertEquals(new WorldPoint(3000, 3300, 0), Compat.getMapClueLocation(null, clue));

            // NearReality differs in the UI id offset and the minimap zoom, but reads the same
            // base x, travel check and map clue location.
            Compat.init(client, RuneLiteType.NearReality);
            assertEquals(1, Compat.getUiIdOffset());
            assertEquals(4.0, Compat.getMinimapZoom(), 0);
            assertEquals(3168, Compat.getBaseX());
            assertTrue(Compat.canTravelInDirection(new WorldArea(), 1, 0));
            assertEquals(new WorldPoint(3000, 3300, 0), Compat.getMapClueLocation(null, clue));
        } finally {
            // Restored because every test in the class shares the host and Compat.
            Compat.init(client, RuneLiteType.OSRS);
        }
    }
}
