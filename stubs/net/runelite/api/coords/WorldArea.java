// Stand-in for RuneLite's WorldArea: the stand-in world has no collision data, so every single step
// can be travelled. The OSRS client takes a WorldView, a NearReality build a Client.
package net.runelite.api.coords;

import net.runelite.api.Client;
import net.runelite.api.WorldView;

public class WorldArea
{
    public boolean canTravelInDirection(WorldView worldView, int dx, int dy)
    {
        return Math.abs(dx) <= 1 && Math.abs(dy) <= 1;
    }

    public boolean canTravelInDirection(Client client, int dx, int dy)
    {
        return canTravelInDirection((WorldView) client, dx, dy);
    }
}
