/*
 * Snapshots one item lying on a tile: the item built by Helpers.makeItemData plus the tile's
 * canvas, scene-local and world positions. The constructor needs both the plugin's client and its
 * ItemManager; if either is null it returns early, leaving item null and every coordinate 0. Two
 * loot snapshots are equal when their items are equal, whatever tile they lie on.
 */
package com.fenrizo.Types;

import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Helpers;

import net.runelite.api.Client;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Tile;
import net.runelite.api.TileItem;
import net.runelite.client.game.ItemManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LootData
{
    private static final Logger log = LoggerFactory.getLogger(LootData.class);
    private ItemData item;

    private int x;
    private int y;

    private int x_local;
    private int y_local;
    private int tile_height;
    private int x_world;
    private int y_world;
    private int plane;

    public LootData(Tile tile, TileItem tileItem)
    {
        // item stays null unless both the client and the ItemManager are available below.
        this.item = null;

        this.x = 0;
        this.y = 0;

        this.x_local = 0;
        this.y_local = 0;
        this.tile_height = 0;
        this.x_world = 0;
        this.y_world = 0;
        this.plane = 0;

        Client client = FenriZoPlugin.getClient();
        if (client == null)
        {
            return;
        }

        final ItemManager itemManager = FenriZoPlugin.getItemManager();
        if (itemManager == null)
        {
            return;
        }

        // Projects with the client's current plane; when projection fails x and y remain 0.
        Point point = Perspective.localToCanvas(client, tile.getLocalLocation(), client.getPlane());
        if (point != null)
        {
            this.x = point.getX();
            this.y = point.getY();
        }

        this.item = Helpers.makeItemData(tileItem, itemManager);

        this.x_local = tile.getLocalLocation().getX();
        this.y_local = tile.getLocalLocation().getY();
        // Tile height uses the tile's own plane, not the client's plane used for the canvas point.
        this.tile_height = Perspective.getTileHeight(client, tile.getLocalLocation(), tile.getPlane());
        this.x_world = tile.getWorldLocation().getX();
        this.y_world = tile.getWorldLocation().getY();
        this.plane = tile.getWorldLocation().getPlane();
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof LootData))
        {
            return false;
        }

        LootData other = (LootData) o;
        // Delegates to ItemData.equals, so id and item hash decide equality and the tile position
        // plays no part.
        return this.item.equals(other.getItem());
    }

    public ItemData getItem()
    {
        return item;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public int getX_local()
    {
        return x_local;
    }

    public int getY_local()
    {
        return y_local;
    }

    public int getTile_height()
    {
        return tile_height;
    }

    public int getX_world()
    {
        return x_world;
    }

    public int getY_world()
    {
        return y_world;
    }

    public int getPlane()
    {
        return plane;
    }
}
