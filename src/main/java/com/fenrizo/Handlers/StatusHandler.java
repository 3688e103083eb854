package com.fenrizo.Handlers;

import com.fenrizo.FenriZoPlugin;
import com.google.gson.JsonObject;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.api.VarPlayer;

/**
 * Current hitpoints and prayer, and run energy and special attack as percents.
 */
public class StatusHandler extends BaseHandler {
    private JsonObject status;

    @Override
    public String getName() {
        return "status";
    }

    @Override
    public Object getData() {
        return status;
    }

    @Override
    protected void update() {
        Client client = FenriZoPlugin.getClient();
        status = new JsonObject();
        status.addProperty("hitpoints", client.getBoostedSkillLevel(Skill.HITPOINTS));
        status.addProperty("prayer", client.getBoostedSkillLevel(Skill.PRAYER));
        // The client counts run energy in hundredths of a percent and special attack in tenths.
        status.addProperty("run_energy", client.getEnergy() / 100);
        status.addProperty("special_attack", client.getVarpValue(VarPlayer.SPECIAL_ATTACK_PERCENT) / 10);
    }
}
