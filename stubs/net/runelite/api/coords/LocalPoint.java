// Stand-in for RuneLite's LocalPoint: a position in the scene, 128 units a tile.
package net.runelite.api.coords;

import lombok.Value;
import net.runelite.api.Client;

@Value
public class LocalPoint
{
    int x;
    int y;

    public int distanceTo(LocalPoint other)
    {
        return (int) Math.hypot(x - other.x, y - other.y);
    }

    /** The centre of the world point's tile. */
    public static LocalPoint fromWorld(Client client, WorldPoint world)
    {
        // Never null here, unlike RuneLite off the scene.
        return new LocalPoint(((world.getX() - client.getBaseX()) << 7) + 64, ((world.getY() - client.getBaseY()) << 7) + 64);
    }
}
