package com.fenrizo;

import com.fenrizo.Types.ItemData;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.ItemComposition;
import net.runelite.api.Player;
import net.runelite.api.Tile;
import net.runelite.api.TileItem;
import net.runelite.api.coords.LocalPoint;
import net.runelite.client.game.ItemManager;

public class Helpers {
    /**
     * Things within this local distance of the player are near: the close_npcs range.
     */
    public static final int NEAR_DISTANCE = 1500;

    public static boolean isNear(Player player, LocalPoint point) {
        return player.getLocalLocation().distanceTo(point) <= NEAR_DISTANCE;
    }

    /**
     * The scene's tiles on the current plane near the local player; none before login.
     */
    public static List<Tile> getNearTiles() {
        List<Tile> near = new ArrayList<>();
        Player player = FenriZoPlugin.getClient().getLocalPlayer();
        if (player == null) {
            return near;
        }
        for (Tile[] column : Compat.getScene().getTiles()[Compat.getPlane()]) {
            for (Tile tile : column) {
                if (tile != null && isNear(player, tile.getLocalLocation())) {
                    near.add(tile);
                }
            }
        }
        return near;
    }

    /**
     * The health bar as a percent. While no health bar is shown (ratio or scale -1) the actor is
     * taken as unhurt.
     */
    public static int getPercent(int ratio, int scale) {
        if (ratio < 0 || scale <= 0) {
            return 100;
        }
        return ratio * 100 / scale;
    }

    public static ItemData makeItemData(Item item, int slot, ItemManager itemManager) {
        return makeItemData(item.getId(), item.getQuantity(), slot, System.identityHashCode(item), itemManager);
    }

    /**
     * A ground item has no slot, so its slot is -1.
     */
    public static ItemData makeItemData(TileItem item, ItemManager itemManager) {
        return makeItemData(item.getId(), item.getQuantity(), -1, System.identityHashCode(item), itemManager);
    }

    /**
     * An empty slot (id -1) gives an invalid ItemData without a lookup. ge_price is the GE unit
     * price times the quantity.
     */
    private static ItemData makeItemData(int id, int quantity, int slot, int hash, ItemManager itemManager) {
        if (id == -1) {
            return new ItemData("", slot, -1, -1, quantity, false, 0);
        }
        ItemComposition composition = itemManager.getItemComposition(id);
        return new ItemData(composition.getName(), slot, id, hash, quantity, composition.isStackable(),
                itemManager.getItemPrice(id) * quantity);
    }
}
