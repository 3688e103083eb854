package com.fenrizo.Types;

import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Helpers;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;
import net.runelite.client.game.ItemManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Snapshot of one item container, with a count of valid items and their summed GE price.
 */
public class ItemContainerData
{
    private static final Logger log = LoggerFactory.getLogger(ItemContainerData.class);
    private List<ItemData> items;
    private int itemCount;
    private int gePrice;

    public ItemContainerData(InventoryID id)
    {
        // Any early return leaves items null and both totals 0, so callers must handle a null
        // list.
        Client client = FenriZoPlugin.getClient();
        if (client == null)
        {
            return;
        }

        final ItemContainer itemContainer = client.getItemContainer(id);
        if (itemContainer == null)
        {
            return;
        }

        final ItemManager itemManager = FenriZoPlugin.getItemManager();
        if (itemManager == null)
        {
            return;
        }

        final Item[] containerItems = itemContainer.getItems();

        this.items = new ArrayList<ItemData>();
        this.itemCount = 0;
        this.gePrice = 0;

        // Every slot is kept, empty ones too, so the list index matches the slot number. Only
        // valid items add to the totals.
        for (int i = 0; i < containerItems.length; i++)
        {
            ItemData item = Helpers.makeItemData(containerItems[i], i, itemManager);
            if (item.isValid())
            {
                this.itemCount++;
                // The total is an int and wraps past Integer.MAX_VALUE on very valuable
                // containers.
                this.gePrice += item.getGe_price();
            }
            this.items.add(item);
        }
    }

    public List<ItemData> getItems()
    {
        return items;
    }

    public int getItemCount()
    {
        return itemCount;
    }

    public int getGePrice()
    {
        return gePrice;
    }
}
