// Stand-in for RuneLite's WorldPoint: a tile of the world.
package net.runelite.api.coords;

import lombok.Value;
import net.runelite.api.Client;

@Value
public class WorldPoint
{
    int x;
    int y;
    int plane;

    public static WorldPoint fromLocal(Client client, LocalPoint local)
    {
        return new WorldPoint((local.getX() >> 7) + client.getBaseX(), (local.getY() >> 7) + client.getBaseY(), client.getPlane());
    }
}
