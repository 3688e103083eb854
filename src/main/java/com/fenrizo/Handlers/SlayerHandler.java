package com.fenrizo.Handlers;

import com.google.gson.JsonObject;

import net.runelite.client.plugins.slayer.SlayerPluginService;

/**
 * The current slayer task, from the slayer plugin.
 */
public class SlayerHandler extends BaseHandler {
    private final SlayerPluginService slayerPluginService;
    private JsonObject slayer;

    public SlayerHandler(SlayerPluginService slayerPluginService) {
        this.slayerPluginService = slayerPluginService;
    }

    @Override
    public String getName() {
        return "slayer";
    }

    @Override
    public Object getData() {
        return slayer;
    }

    @Override
    protected void update() {
        slayer = new JsonObject();
        slayer.addProperty("task", slayerPluginService.getTask());
        slayer.addProperty("location", slayerPluginService.getTaskLocation());
        slayer.addProperty("initial_amount", slayerPluginService.getInitialAmount());
        slayer.addProperty("remaining_amount", slayerPluginService.getRemainingAmount());
    }
}
