package com.fenrizo.Handlers;

import com.fenrizo.Compat;
import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Helpers;
import com.fenrizo.Types.ItemData;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.widgets.Widget;

/**
 * The items of the open shop; null while no shop is open.
 */
public class ShopHandler extends BaseHandler {
    private static final int SHOP_GROUP_ID = 300;
    private static final int SHOP_ITEMS_CHILD_ID = 16;

    private List<ItemData> items;

    @Override
    public String getName() {
        return "shop";
    }

    @Override
    public Object getData() {
        return items;
    }

    @Override
    protected void update() {
        Widget container = FenriZoPlugin.getClient().getWidget(SHOP_GROUP_ID, SHOP_ITEMS_CHILD_ID + Compat.getUiIdOffset());
        if (container == null || container.isHidden()) {
            items = null;
            return;
        }

        items = new ArrayList<>();
        Widget[] slots = container.getDynamicChildren();
        for (int slot = 0; slot < slots.length; slot++) {
            Item item = new Item(slots[slot].getItemId(), slots[slot].getItemQuantity());
            ItemData data = Helpers.makeItemData(item, slot, FenriZoPlugin.getItemManager());
            if (data.isValid()) {
                items.add(data);
            }
        }
    }
}
