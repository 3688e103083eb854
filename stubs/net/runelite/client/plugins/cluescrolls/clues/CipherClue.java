// Stand-in for RuneLite's CipherClue: where the clue leads.
package net.runelite.client.plugins.cluescrolls.clues;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.cluescrolls.ClueScrollPlugin;

public class CipherClue extends ClueScroll
{
    private WorldPoint location;

    public WorldPoint getLocation(ClueScrollPlugin plugin)
    {
        return location;
    }
}
