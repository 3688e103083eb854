// Stand-in for RuneLite's FairyRingClue: where the clue leads.
package net.runelite.client.plugins.cluescrolls.clues;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.cluescrolls.ClueScrollPlugin;

public class FairyRingClue extends ClueScroll
{
    private WorldPoint location;

    public WorldPoint getLocation(ClueScrollPlugin plugin)
    {
        return location;
    }
}
