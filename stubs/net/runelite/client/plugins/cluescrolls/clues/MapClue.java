// Stand-in for RuneLite's MapClue: where the clue leads.
package net.runelite.client.plugins.cluescrolls.clues;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.cluescrolls.ClueScrollPlugin;

public class MapClue extends ClueScroll
{
    private WorldPoint location;

    public WorldPoint getLocation(ClueScrollPlugin plugin)
    {
        return location;
    }
}
