// Stand-in for RuneLite's TileObject: an object's id, at the tile that holds it.
package net.runelite.api;

import lombok.Getter;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public abstract class TileObject
{
    @Getter
    private int id;
    transient Tile tile;

    public WorldPoint getWorldLocation()
    {
        return tile.getWorldLocation();
    }

    public LocalPoint getLocalLocation()
    {
        return tile.getLocalLocation();
    }
}
