/*
 * Checks the bank, inventory, equipment, shop and loot handlers against the items in the world
 * file.
 */
package com.fenrizo;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

public class ItemHandlersTest extends HostTest {
    private static String name(JsonArray items, int index) {
        return items.get(index).getAsJsonObject().get("name").getAsString();
    }

    @Test
    public void eachContainerSendsItsOwnItems() throws Exception {
        JsonObject line = tick();
        // Each container key holds only its own items, although all three come from the same
        // handler class.
        assertEquals("Coins", name(line.getAsJsonObject("inventory").getAsJsonArray("items"), 0));
        assertEquals("Logs", name(line.getAsJsonObject("bank").getAsJsonArray("items"), 0));
        assertEquals(29000, line.getAsJsonObject("bank").get("gePrice").getAsInt());
        // Index 1 is used because the list keeps every slot, empty ones included, as RulesTest
        // shows.
        assertEquals("Bronze sword", name(line.getAsJsonObject("equipment").getAsJsonArray("items"), 1));
    }

    @Test
    public void theShopSendsItsItems() throws Exception {
        JsonArray shop = tick().getAsJsonArray("shop");
        assertEquals(2, shop.size());
        assertEquals("Bucket", name(shop, 1));
    }

    @Test
    public void lootHoldsOnlyTheNearGroundItem() throws Exception {
        JsonArray loot = tick().getAsJsonArray("loot");
        assertEquals(1, loot.size());
        // Each loot entry wraps its item under "item", and only one entry is expected, since a
        // ground item that is not near is left out.
        assertEquals("Bones", loot.get(0).getAsJsonObject().getAsJsonObject("item").get("name").getAsString());
    }
}
