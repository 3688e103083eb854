/*
 * Gives the rest of the plugin one way to reach game-scene data and clue locations, whichever
 * client flavor it runs under. `init` stores the client and the `RuneLiteType`, caches the
 * top-level `WorldView` for OSRS, then resolves the reflective handles. Every getter then branches
 * on `runeliteType`. OSRS reads come from the cached `WorldView` and other flavors read straight
 * from `Client`. Under NearReality, clue locations come from private `location` fields through
 * reflection instead of `getLocation(plugin)`. `init` must run before any getter, because
 * `client`, `worldView` and all reflective handles start out null.
 */
package com.fenrizo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import lombok.extern.slf4j.Slf4j;

import net.runelite.api.Client;
import net.runelite.api.Deque;
import net.runelite.api.GraphicsObject;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Projectile;
import net.runelite.api.Scene;
import net.runelite.api.Tile;
import net.runelite.api.WorldView;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.cluescrolls.ClueScrollPlugin;
import net.runelite.client.plugins.cluescrolls.clues.AnagramClue;
import net.runelite.client.plugins.cluescrolls.clues.CipherClue;
import net.runelite.client.plugins.cluescrolls.clues.CoordinateClue;
import net.runelite.client.plugins.cluescrolls.clues.CrypticClue;
import net.runelite.client.plugins.cluescrolls.clues.EmoteClue;
import net.runelite.client.plugins.cluescrolls.clues.FairyRingClue;
import net.runelite.client.plugins.cluescrolls.clues.HotColdClue;
import net.runelite.client.plugins.cluescrolls.clues.MapClue;

@Slf4j
public class Compat
{
    /**
     * Defaults to OSRS until `init` replaces it. `worldView` and `canTravelMethod` are resolved
     * for the value seen during `init`, so changing this afterwards without calling `init` again
     * leaves them matched to the old flavor.
     */
    public static RuneLiteType runeliteType = RuneLiteType.OSRS;

    private static Client client = null;
    /**
     * Assigned only when the flavor is OSRS and otherwise stays null. It is captured once in
     * `init` and never refreshed in this class, yet the OSRS branch of every getter dereferences
     * it.
     */
    private static WorldView worldView = null;

    public static void init(Client client, RuneLiteType runeliteType)
    {
        Compat.runeliteType = runeliteType;
        Compat.client = client;

        if (runeliteType == RuneLiteType.OSRS)
        {
            worldView = client.getTopLevelWorldView();
        }

        // `makeFields` and `makeMethods` both read `runeliteType`, so the static assignment above
        // must happen first. A missing `canTravelInDirection` signature is rethrown as a
        // RuntimeException and stops `init`, whereas a missing clue field is only logged.
        try
        {
            makeFields();
            makeMethods();
        }
        catch(NoSuchMethodException e)
        {
            throw new RuntimeException(e);
        }
    }

    private static void makeFields()
    {
        try
        {
            // Only NearReality resolves these handles. Under any other flavor every clue `Field`
            // stays null.
            if (runeliteType == RuneLiteType.NearReality)
            {
                crypticClueLocation = CrypticClue.class.getDeclaredField("location");
                crypticClueLocation.setAccessible(true);

                anagramClueLocation = AnagramClue.class.getDeclaredField("location");
                anagramClueLocation.setAccessible(true);

                cipherClueLocation = CipherClue.class.getDeclaredField("location");
                cipherClueLocation.setAccessible(true);

                coordinateClueLocation = CoordinateClue.class.getDeclaredField("location");
                coordinateClueLocation.setAccessible(true);

                emoteClueLocation = EmoteClue.class.getDeclaredField("location");
                emoteClueLocation.setAccessible(true);

                fairyRingClueLocation = FairyRingClue.class.getDeclaredField("location");
                fairyRingClueLocation.setAccessible(true);

                hotColdClueLocation = HotColdClue.class.getDeclaredField("location");
                hotColdClueLocation.setAccessible(true);

                mapClueLocation = MapClue.class.getDeclaredField("location");
                mapClueLocation.setAccessible(true);
            }
        }
        catch (NoSuchFieldException e)
        {
            // All eight lookups share one try block, so the first missing field skips every later
            // lookup. Fields resolved before it keep their handles, and the rest stay null.
            log.error("Error getting field", e);
        }
    }

    private static void makeMethods() throws  NoSuchMethodException
    {
        // The second parameter type chosen here must match the argument `canTravelInDirection`
        // later passes: `WorldView` for OSRS, `Client` otherwise. `getMethod` only finds public
        // methods.
        canTravelMethod = WorldArea.class.getMethod(
                "canTravelInDirection",
                runeliteType == RuneLiteType.OSRS ? WorldView.class : Client.class,
                int.class,
                int.class
        );
    }

    /**
     * Reads the field and casts it to whatever type the caller assigns it to, without checking.
     * Any exception is logged and turned into null, so null means either a failed read or a stored
     * null. A wrong type shows up as a ClassCastException at the caller's assignment, not here.
     */
    public static <T> T invokeField(Field field, @Nullable Object owner)
    {
        try
        {
            return (T) field.get(owner);
        }
        catch (Exception e)
        {
            log.error("Error invoking field", e);
            return null;
        }
    }

    /**
     * Works like `invokeField` but for methods: exceptions thrown by the target are logged and
     * become null. Pass null as the owner only for static methods.
     */
    public static <T> T invokeMethod(Method method, @Nullable Object owner, Object... args)
    {
        try
        {
            return (T) method.invoke(owner, args);
        }
        catch (Exception e)
        {
            log.error("Error invoking method", e);
            return null;
        }
    }

    private static Field anagramClueLocation = null;
    private static Field cipherClueLocation = null;
    private static Field coordinateClueLocation = null;
    private static Field crypticClueLocation = null;
    private static Field emoteClueLocation = null;
    private static Field fairyRingClueLocation = null;
    private static Field hotColdClueLocation = null;
    private static Field mapClueLocation = null;
    private static Method canTravelMethod = null;

    /**
     * The second argument mirrors the type picked in `makeMethods`. A null result from a failed
     * invocation maps to false, so any reflection failure reads as "cannot travel" rather than an
     * error.
     */
    public static boolean canTravelInDirection(WorldArea area,int dx, int dy)
    {
        try
        {
            Boolean result = invokeMethod(
          canTravelMethod,
                    area,
                    runeliteType == RuneLiteType.OSRS ? worldView : client,
                    dx,
                    dy
            );

            return result != null && result;
        }
        catch (Exception e)
        {
            log.error("Error invoking canTravelInDirection", e);
            return false;
        }
    }

    public static int getUiIdOffset()
    {
        // Returns 0 for OSRS and 1 for every other flavor.
        return runeliteType == RuneLiteType.OSRS ? 0 : 1;
    }

    public static double getMinimapZoom()
    {
        // Only OSRS asks the client. Every other flavor gets a fixed 4.0.
        return runeliteType == RuneLiteType.OSRS ? client.getMinimapZoom() : 4.0;
    }

    public static int getBaseX()
    {
        return runeliteType == RuneLiteType.OSRS ? worldView.getBaseX() : client.getBaseX();
    }

    public static int getBaseY()
    {
        return runeliteType == RuneLiteType.OSRS ? worldView.getBaseY() : client.getBaseY();
    }

    public static int getPlane()
    {
        return runeliteType == RuneLiteType.OSRS ? worldView.getPlane() : client.getPlane();
    }

    public static Scene getScene()
    {
        return runeliteType == RuneLiteType.OSRS ? worldView.getScene() : client.getScene();
    }

    public static Tile getSelectedSceneTile()
    {
        return runeliteType == RuneLiteType.OSRS ? worldView.getSelectedSceneTile() : client.getSelectedSceneTile();
    }

    /**
     * Under OSRS the result is a new list that skips null NPCs and NPCs without a name. Other
     * flavors return the client's list as is, with no such filter, so the contents can differ
     * between flavors.
     */
    public static List<NPC> getNpcs()
    {
        List<NPC> npcs = new ArrayList<>();

        if (runeliteType == RuneLiteType.OSRS)
        {
            for (NPC npc : worldView.npcs())
            {
                if (npc != null && npc.getName() != null)
                {
                    npcs.add(npc);
                }
            }
        }
        else
        {
            npcs = client.getNpcs();
        }

        return npcs;
    }

    public static Deque<GraphicsObject> getGraphicsObjects()
    {
        return runeliteType == RuneLiteType.OSRS ? worldView.getGraphicsObjects() : client.getGraphicsObjects();
    }

    /**
     * Same split as `getNpcs`: OSRS builds a filtered list of named players, and other flavors
     * return `client.getPlayers()` unfiltered.
     */
    public static List<Player> getPlayers()
    {
        List<Player> players = new ArrayList<>();

        if (runeliteType == RuneLiteType.OSRS)
        {
            for (Player player : worldView.players())
            {
                if (player != null && player.getName() != null)
                {
                    players.add(player);
                }
            }
        }
        else
        {
            players = client.getPlayers();
        }

        return players;
    }

    public static Deque<Projectile> getProjectiles()
    {
        return runeliteType == RuneLiteType.OSRS ? worldView.getProjectiles() : client.getProjectiles();
    }

    /**
     * OSRS asks the clue itself, given the plugin. Other flavors ignore `plugin` and read the
     * reflected `location` field, yielding null if the read fails. The seven getters below follow
     * the same pattern, each with its own handle.
     */
    public static WorldPoint getAnagramClueLocation(ClueScrollPlugin plugin, AnagramClue clue)
    {
        return runeliteType == RuneLiteType.OSRS ? clue.getLocation(plugin) : invokeField(anagramClueLocation, clue);
    }

    public static WorldPoint getCipherClueLocation(ClueScrollPlugin plugin, CipherClue clue)
    {
        return runeliteType == RuneLiteType.OSRS ? clue.getLocation(plugin) : invokeField(cipherClueLocation, clue);
    }

    public static WorldPoint getCoordinateClueLocation(ClueScrollPlugin plugin, CoordinateClue clue)
    {
        return runeliteType == RuneLiteType.OSRS ? clue.getLocation(plugin) : invokeField(coordinateClueLocation, clue);
    }

    public static WorldPoint getCrypticClueLocation(ClueScrollPlugin plugin, CrypticClue clue)
    {
        return runeliteType == RuneLiteType.OSRS ? clue.getLocation(plugin) : invokeField(crypticClueLocation, clue);
    }

    public static WorldPoint getEmoteClueLocation(ClueScrollPlugin plugin, EmoteClue clue)
    {
        return runeliteType == RuneLiteType.OSRS ? clue.getLocation(plugin) : invokeField(emoteClueLocation, clue);
    }

    public static WorldPoint getFairyRingClueLocation(ClueScrollPlugin plugin, FairyRingClue clue)
    {
        return runeliteType == RuneLiteType.OSRS ? clue.getLocation(plugin) : invokeField(fairyRingClueLocation, clue);
    }

    public static WorldPoint getHotColdClueLocation(ClueScrollPlugin plugin, HotColdClue clue)
    {
        return runeliteType == RuneLiteType.OSRS ? clue.getLocation(plugin) : invokeField(hotColdClueLocation, clue);
    }

    public static WorldPoint getMapClueLocation(ClueScrollPlugin plugin, MapClue clue)
    {
        return runeliteType == RuneLiteType.OSRS ? clue.getLocation(plugin) : invokeField(mapClueLocation, clue);
    }
}
