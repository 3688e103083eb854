package com.fenrizo.Handlers;

import com.fenrizo.Types.ItemContainerData;

import net.runelite.api.InventoryID;

/**
 * The items of one container (bank, inventory or equipment), with their count and summed GE price.
 */
public class ItemContainerHandler extends BaseHandler {
    private final String name;
    private final InventoryID inventoryId;
    private ItemContainerData data;

    public ItemContainerHandler(String name, InventoryID inventoryId) {
        this.name = name;
        this.inventoryId = inventoryId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    protected void update() {
        data = new ItemContainerData(inventoryId);
    }
}
