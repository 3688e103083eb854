/*
 * Each tick reads the current clue from the clue scroll plugin and publishes two things: the
 * clue's simple class name as its type, and its world location. The location comes from a Compat
 * getter chosen by the clue's class, so each client type can read it in its own way. A clue kind
 * that is not in the chain gets a null location.
 */
package com.fenrizo.Handlers;

import com.fenrizo.Compat;
import com.google.gson.JsonObject;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.cluescrolls.ClueScrollPlugin;
import net.runelite.client.plugins.cluescrolls.clues.AnagramClue;
import net.runelite.client.plugins.cluescrolls.clues.CipherClue;
import net.runelite.client.plugins.cluescrolls.clues.ClueScroll;
import net.runelite.client.plugins.cluescrolls.clues.CoordinateClue;
import net.runelite.client.plugins.cluescrolls.clues.CrypticClue;
import net.runelite.client.plugins.cluescrolls.clues.EmoteClue;
import net.runelite.client.plugins.cluescrolls.clues.FairyRingClue;
import net.runelite.client.plugins.cluescrolls.clues.HotColdClue;
import net.runelite.client.plugins.cluescrolls.clues.MapClue;
import net.runelite.http.api.RuneLiteAPI;

/**
 * The current clue's kind and where it leads; null while there is no clue.
 */
public class ClueScrollHandler extends BaseHandler {
    private final ClueScrollPlugin clueScrollPlugin;
    /**
     * Rebuilt each tick; null whenever the clue scroll plugin has no current clue.
     */
    private JsonObject clue;

    public ClueScrollHandler(ClueScrollPlugin clueScrollPlugin) {
        this.clueScrollPlugin = clueScrollPlugin;
    }

    @Override
    public String getName() {
        return "clue_scroll";
    }

    @Override
    public Object getData() {
        return clue;
    }

    @Override
    protected void update() {
        ClueScroll current = clueScrollPlugin.getClue();
        if (current == null) {
            // Cleared here so that a clue is not sent again once it is gone.
            clue = null;
            return;
        }
        clue = new JsonObject();
        // For example, a map clue gives "MapClue", the simple name of its runtime class.
        clue.addProperty("type", current.getClass().getSimpleName());
        // A null location becomes a JSON null under "location"; a WorldPoint becomes a JSON object
        // of its fields.
        clue.add("location", RuneLiteAPI.GSON.toJsonTree(getLocation(current)));
    }

    /**
     * The location through the Compat getter for the clue's class; null for a kind without one.
     */
    private WorldPoint getLocation(ClueScroll clue) {
        // The classes are tested one at a time and the first match decides. The plugin is passed
        // to each getter, though RulesTest shows that the map clue getter works with null.
        if (clue instanceof AnagramClue) {
            return Compat.getAnagramClueLocation(clueScrollPlugin, (AnagramClue) clue);
        } else if (clue instanceof CipherClue) {
            return Compat.getCipherClueLocation(clueScrollPlugin, (CipherClue) clue);
        } else if (clue instanceof CoordinateClue) {
            return Compat.getCoordinateClueLocation(clueScrollPlugin, (CoordinateClue) clue);
        } else if (clue instanceof CrypticClue) {
            return Compat.getCrypticClueLocation(clueScrollPlugin, (CrypticClue) clue);
        } else if (clue instanceof EmoteClue) {
            return Compat.getEmoteClueLocation(clueScrollPlugin, (EmoteClue) clue);
        } else if (clue instanceof FairyRingClue) {
            return Compat.getFairyRingClueLocation(clueScrollPlugin, (FairyRingClue) clue);
        } else if (clue instanceof HotColdClue) {
            return Compat.getHotColdClueLocation(clueScrollPlugin, (HotColdClue) clue);
        } else if (clue instanceof MapClue) {
            return Compat.getMapClueLocation(clueScrollPlugin, (MapClue) clue);
        }
        return null;
    }
}
