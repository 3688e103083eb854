package com.fenrizo.Handlers;

import com.fenrizo.FenriZoPlugin;
import com.google.gson.JsonObject;

import net.runelite.api.Client;
import net.runelite.api.Skill;

/**
 * Per skill: its level, boosted level and experience.
 */
public class SkillsHandler extends BaseHandler {
    private JsonObject skills;

    @Override
    public String getName() {
        return "skills";
    }

    @Override
    public Object getData() {
        return skills;
    }

    @Override
    protected void update() {
        Client client = FenriZoPlugin.getClient();
        skills = new JsonObject();
        for (Skill skill : Skill.values()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("level", client.getRealSkillLevel(skill));
            entry.addProperty("boosted_level", client.getBoostedSkillLevel(skill));
            entry.addProperty("experience", client.getSkillExperience(skill));
            skills.add(skill.name().toLowerCase(), entry);
        }
    }
}
