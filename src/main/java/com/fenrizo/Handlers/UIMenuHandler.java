package com.fenrizo.Handlers;

import com.fenrizo.FenriZoPlugin;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.runelite.api.Client;
import net.runelite.api.MenuEntry;

/**
 * Whether the right-click menu is open, its bounds and its entries.
 */
public class UIMenuHandler extends BaseHandler {
    private JsonObject menu;

    @Override
    public String getName() {
        return "ui_menu";
    }

    @Override
    public Object getData() {
        return menu;
    }

    @Override
    protected void update() {
        Client client = FenriZoPlugin.getClient();
        menu = new JsonObject();
        menu.addProperty("open", client.isMenuOpen());
        menu.addProperty("x", client.getMenuX());
        menu.addProperty("y", client.getMenuY());
        menu.addProperty("width", client.getMenuWidth());
        menu.addProperty("height", client.getMenuHeight());

        JsonArray entries = new JsonArray();
        for (MenuEntry menuEntry : client.getMenuEntries()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("option", menuEntry.getOption());
            entry.addProperty("target", menuEntry.getTarget());
            entries.add(entry);
        }
        menu.add("entries", entries);
    }
}
