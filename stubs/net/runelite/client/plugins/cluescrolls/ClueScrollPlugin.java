// Stand-in for RuneLite's ClueScrollPlugin: the current clue from the world file, whose "type" names
// its class.
package net.runelite.client.plugins.cluescrolls;

import com.google.gson.JsonObject;
import net.runelite.client.plugins.cluescrolls.clues.ClueScroll;
import net.runelite.http.api.RuneLiteAPI;

public class ClueScrollPlugin
{
    private JsonObject clue;

    public ClueScroll getClue()
    {
        if (clue == null)
        {
            return null;
        }
        try
        {
            Class<?> type = Class.forName(ClueScroll.class.getPackageName() + "." + clue.get("type").getAsString());
            // A new object each call here; RuneLite returns the same clue.
            return (ClueScroll) RuneLiteAPI.GSON.fromJson(clue, type);
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalArgumentException("No clue class " + clue.get("type"), e);
        }
    }
}
