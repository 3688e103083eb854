package com.fenrizo.Handlers;

import com.fenrizo.Helpers;
import com.fenrizo.Types.LootData;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Tile;
import net.runelite.api.TileItem;

/**
 * The items on the ground near the player.
 */
public class LootHandler extends BaseHandler {
    private List<LootData> loot;

    @Override
    public String getName() {
        return "loot";
    }

    @Override
    public Object getData() {
        return loot;
    }

    @Override
    protected void update() {
        loot = new ArrayList<>();
        for (Tile tile : Helpers.getNearTiles()) {
            // A tile with nothing on it has no list.
            if (tile.getGroundItems() == null) {
                continue;
            }
            for (TileItem item : tile.getGroundItems()) {
                loot.add(new LootData(tile, item));
            }
        }
    }
}
