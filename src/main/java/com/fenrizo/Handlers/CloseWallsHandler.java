/*
 * Each tick rebuilds a list with a snapshot of the wall object on each near tile, together with
 * its object definition.
 */
package com.fenrizo.Handlers;

import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Helpers;
import com.fenrizo.Types.WallData;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Tile;
import net.runelite.api.WallObject;

/**
 * The wall objects near the player.
 */
public class CloseWallsHandler extends BaseHandler {
    private List<WallData> walls;

    @Override
    public String getName() {
        return "close_walls";
    }

    @Override
    public Object getData() {
        return walls;
    }

    @Override
    protected void update() {
        walls = new ArrayList<>();
        for (Tile tile : Helpers.getNearTiles()) {
            // Here a tile has at most one wall object, and tiles without one are skipped.
            WallObject wall = tile.getWallObject();
            if (wall != null) {
                walls.add(new WallData(wall, FenriZoPlugin.getClient().getObjectDefinition(wall.getId())));
            }
        }
    }
}
