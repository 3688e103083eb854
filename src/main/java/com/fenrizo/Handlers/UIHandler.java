package com.fenrizo.Handlers;

import com.fenrizo.Compat;
import com.fenrizo.FenriZoPlugin;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Rectangle;

import net.runelite.api.widgets.Widget;

/**
 * The minimap zoom and the canvas bounds of the inventory's item slots.
 */
public class UIHandler extends BaseHandler {
    private static final int INVENTORY_GROUP_ID = 149;
    private static final int INVENTORY_ITEMS_CHILD_ID = 0;

    private JsonObject ui;

    @Override
    public String getName() {
        return "ui";
    }

    @Override
    public Object getData() {
        return ui;
    }

    @Override
    protected void update() {
        ui = new JsonObject();
        ui.addProperty("minimap_zoom", Compat.getMinimapZoom());

        JsonArray slots = new JsonArray();
        Widget inventory = FenriZoPlugin.getClient().getWidget(INVENTORY_GROUP_ID, INVENTORY_ITEMS_CHILD_ID + Compat.getUiIdOffset());
        if (inventory != null && !inventory.isHidden()) {
            Widget[] items = inventory.getDynamicChildren();
            for (int slot = 0; slot < items.length; slot++) {
                Rectangle bounds = items[slot].getBounds();
                JsonObject entry = new JsonObject();
                entry.addProperty("slot", slot);
                entry.addProperty("x", bounds.x);
                entry.addProperty("y", bounds.y);
                entry.addProperty("width", bounds.width);
                entry.addProperty("height", bounds.height);
                slots.add(entry);
            }
        }
        ui.add("inventory", slots);
    }
}
