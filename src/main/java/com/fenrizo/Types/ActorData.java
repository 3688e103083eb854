/*
 * Captures a one-time snapshot of an Actor's name, health, combat level, animations, target and
 * position as canvas pixels, scene-local coordinates and world coordinates. The constructor reads
 * everything once from the client held by FenriZoPlugin and keeps the no-argument defaults when
 * that client is null. Equality rests on the identity hash of the source Actor object.
 */
package com.fenrizo.Types;

import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Helpers;

import net.runelite.api.Actor;
import net.runelite.api.Client;
import net.runelite.api.Perspective;
import net.runelite.api.Point;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActorData
{
    private static final Logger log = LoggerFactory.getLogger(ActorData.class);
    private String name;
    private int hash;
    private int health_cur;
    private int health_max;
    private int combat_level;
    private boolean is_dead;
    private boolean has_been_tagged;
    private int animation;
    private int animation_pose;

    /**
     * Canvas pixel position of the actor's tile; left at 0,0 when the location cannot be projected
     * onto the screen.
     */
    private int x;
    private int y;

    private int x_local;
    private int y_local;
    private int tile_height;
    private int x_world;
    private int y_world;
    private int plane;

    public ActorData()
    {
        this.name = "";
        this.hash = -1;
        this.health_cur = 0;
        this.health_max = 0;
        this.combat_level = 0;
        this.is_dead = false;
        this.has_been_tagged = false;
        this.animation = 0;
        this.animation_pose = 0;

        this.x = 0;
        this.y = 0;

        this.x_local = 0;
        this.y_local = 0;
        this.tile_height = 0;
        this.x_world = 0;
        this.y_world = 0;
        this.plane = 0;
    }

    public ActorData(Actor actor)
    {
        // start from the default values in case the client is unavailable
        this();

        Client client = FenriZoPlugin.getClient();
        if (client == null)
        {
            return;
        }

        // Projects using the client's current plane; a null result means the point could not be
        // placed on the canvas, so x and y stay 0.
        Point point = Perspective.localToCanvas(client, actor.getLocalLocation(), client.getPlane());
        if (point != null)
        {
            this.x = point.getX();
            this.y = point.getY();
        }

        this.name = actor.getName();
        // Keyed on object identity, so snapshots from the same Actor object compare equal;
        // distinct actors can still share an identity hash.
        this.hash = System.identityHashCode(actor);
        this.health_cur = Helpers.getPercent(actor.getHealthRatio(), actor.getHealthScale());
        // Fixed at 100 to pair with the percentage value stored in health_cur.
        this.health_max = 100;
        this.combat_level = actor.getCombatLevel();
        this.is_dead = actor.isDead();
        // True only while the actor interacts with something other than the local player; an actor
        // with no target, or one targeting the local player, gives false.
        this.has_been_tagged = actor.getInteracting() != null && actor.getInteracting() != client.getLocalPlayer();
        this.animation = actor.getAnimation();
        this.animation_pose = actor.getPoseAnimation();

        this.x_local = actor.getLocalLocation().getX();
        this.y_local = actor.getLocalLocation().getY();
        // Height is read on the actor's own world plane, while the canvas projection above uses
        // the client's plane.
        this.tile_height = Perspective.getTileHeight(client, actor.getLocalLocation(), actor.getWorldLocation().getPlane());
        this.x_world = actor.getWorldLocation().getX();
        this.y_world = actor.getWorldLocation().getY();
        this.plane = actor.getWorldLocation().getPlane();
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof ActorData))
        {
            return false;
        }

        ActorData other = (ActorData) o;
        // Only the identity hash is compared, so positions and health are ignored, and any two
        // default snapshots with hash -1 are equal.
        return this.getHash() == other.getHash();
    }

    public String getName()
    {
        return name;
    }

    public int getHash()
    {
        return hash;
    }

    public int getHealth_cur()
    {
        return health_cur;
    }

    public int getHealth_max()
    {
        return health_max;
    }

    public int getCombat_level()
    {
        return combat_level;
    }

    public boolean is_dead()
    {
        return is_dead;
    }

    public boolean isHas_been_tagged()
    {
        return has_been_tagged;
    }

    public int getAnimation()
    {
        return animation;
    }

    public int getAnimation_pose()
    {
        return animation_pose;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public int getX_local()
    {
        return x_local;
    }

    public int getY_local()
    {
        return y_local;
    }

    public int getTile_height()
    {
        return tile_height;
    }

    public int getX_world()
    {
        return x_world;
    }

    public int getY_world()
    {
        return y_world;
    }

    public int getPlane()
    {
        return plane;
    }
}
