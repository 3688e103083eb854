package com.fenrizo.Handlers;

import com.fenrizo.Compat;
import com.fenrizo.FenriZoPlugin;
import com.google.gson.JsonObject;

/**
 * The game state and where the scene lies in the world.
 */
public class GameHandler extends BaseHandler {
    private JsonObject game;

    @Override
    public String getName() {
        return "game";
    }

    @Override
    public Object getData() {
        return game;
    }

    @Override
    protected void update() {
        game = new JsonObject();
        game.addProperty("state", FenriZoPlugin.getClient().getGameState().name());
        game.addProperty("base_x", Compat.getBaseX());
        game.addProperty("base_y", Compat.getBaseY());
        game.addProperty("plane", Compat.getPlane());
    }
}
