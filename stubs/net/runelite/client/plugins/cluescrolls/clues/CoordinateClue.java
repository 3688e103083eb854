// Stand-in for RuneLite's CoordinateClue: where the clue leads.
package net.runelite.client.plugins.cluescrolls.clues;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.cluescrolls.ClueScrollPlugin;

public class CoordinateClue extends ClueScroll
{
    private WorldPoint location;

    public WorldPoint getLocation(ClueScrollPlugin plugin)
    {
        return location;
    }
}
