package com.fenrizo.Handlers;

import com.fenrizo.Compat;
import com.fenrizo.Types.ProjectileData;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Projectile;

/**
 * Every projectile in flight.
 */
public class ProjectilesHandler extends BaseHandler {
    private List<ProjectileData> projectiles;

    @Override
    public String getName() {
        return "projectiles";
    }

    @Override
    public Object getData() {
        return projectiles;
    }

    @Override
    protected void update() {
        projectiles = new ArrayList<>();
        for (Projectile projectile : Compat.getProjectiles()) {
            projectiles.add(new ProjectileData(projectile));
        }
    }
}
