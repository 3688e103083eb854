/*
 * Each tick collects a snapshot of every game object on the near tiles. It reads the
 * onlyValidActionObjects setting anew on every update, so a change to the setting applies from the
 * next tick.
 */
package com.fenrizo.Handlers;

import com.fenrizo.FenriZoConfig;
import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Helpers;
import com.fenrizo.Types.ObjectData;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.GameObject;
import net.runelite.api.ObjectComposition;
import net.runelite.api.Tile;

/**
 * The game objects near the player; with onlyValidActionObjects, only those that have an action.
 */
public class CloseObjectsHandler extends BaseHandler {
    private final FenriZoConfig config;
    private List<ObjectData> objects;

    public CloseObjectsHandler(FenriZoConfig config) {
        this.config = config;
    }

    @Override
    public String getName() {
        return "close_objects";
    }

    @Override
    public Object getData() {
        return objects;
    }

    @Override
    protected void update() {
        // A new list is built each tick, so a list that getData has already returned is never
        // changed.
        objects = new ArrayList<>();
        for (Tile tile : Helpers.getNearTiles()) {
            for (GameObject object : tile.getGameObjects()) {
                // A tile's object slots may be empty.
                if (object == null) {
                    continue;
                }
                ObjectComposition composition = FenriZoPlugin.getClient().getObjectDefinition(object.getId());
                // With the setting off, every non-null object is kept; with it on, only objects
                // whose definition has an action are kept.
                if (!config.onlyValidActionObjects() || hasAction(composition)) {
                    objects.add(new ObjectData(object, composition));
                }
            }
        }
    }

    private static boolean hasAction(ObjectComposition composition) {
        // Returns true at the first non-null action; an empty actions array, or one holding only
        // nulls, gives false.
        for (String action : composition.getActions()) {
            if (action != null) {
                return true;
            }
        }
        return false;
    }
}
