// Stand-in for RuneLite's ItemManager: item definitions and GE prices from the world file.
package net.runelite.client.game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.runelite.api.ItemComposition;

public class ItemManager
{
    private List<ItemComposition> items = new ArrayList<>();
    private Map<Integer, Integer> prices = new HashMap<>();

    public ItemComposition getItemComposition(int itemId)
    {
        return items.stream().filter(item -> item.getId() == itemId).findFirst().orElse(null);
    }

    public int getItemPrice(int itemId)
    {
        return prices.getOrDefault(itemId, 0);
    }
}
