// Stand-in for RuneLite's Tile: one square of the scene with what stands on it.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

@Getter
public class Tile
{
    private WorldPoint worldLocation;
    private int height;
    private List<TileItem> groundItems = new ArrayList<>();
    private GameObject[] gameObjects = new GameObject[0];
    private WallObject wallObject;

    public LocalPoint getLocalLocation()
    {
        return LocalPoint.fromWorld(Client.loaded, worldLocation);
    }

    public int getPlane()
    {
        return worldLocation.getPlane();
    }
}
