/*
 * Snapshots a Player at construction: name, id, health percentage, combat level, animations,
 * overhead icon and its canvas, scene-local and world positions. Values come once from the client
 * held by FenriZoPlugin; when that client is null the no-argument defaults remain, with id, hash
 * and overhead_icon at -1. Equality needs both the player id and the identity hash of the Player
 * object to match, and hashCode combines the same two values so equal snapshots hash alike.
 */
package com.fenrizo.Types;

import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Helpers;

import net.runelite.api.Client;
import net.runelite.api.Perspective;
import net.runelite.api.Player;
import net.runelite.api.Point;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemotePlayerData
{
    private static final Logger log = LoggerFactory.getLogger(RemotePlayerData.class);
    private String name;
    private int id;
    private int hash;
    private int health_cur;
    private int health_max;
    private int combat_level;
    private boolean is_dead;
    private int animation;
    private int animation_pose;
    /**
     * Ordinal of the player's overhead icon, or -1 when none is shown; the value follows the
     * declaration order of that icon enum.
     */
    private int overhead_icon;

    private int x;
    private int y;

    private int x_local;
    private int y_local;
    private int tile_height;
    private int x_world;
    private int y_world;
    private int plane;

    public RemotePlayerData()
    {
        this.name = "";
        this.id = -1;
        this.hash = -1;
        this.health_cur = 0;
        this.health_max = 0;
        this.combat_level = 0;
        this.is_dead = false;
        this.animation = 0;
        this.animation_pose = 0;
        this.overhead_icon = -1;

        this.x = 0;
        this.y = 0;

        this.x_local = 0;
        this.y_local = 0;
        this.tile_height = 0;
        this.x_world = 0;
        this.y_world = 0;
        this.plane = 0;
    }

    public RemotePlayerData(Player player)
    {
        // start from the default values in case the client is unavailable
        this();

        Client client = FenriZoPlugin.getClient();
        if (client == null)
        {
            return;
        }

        // A null projection leaves x and y at 0, so 0,0 also marks a player that could not be
        // placed on the canvas.
        Point point = Perspective.localToCanvas(client, player.getLocalLocation(), client.getPlane());
        if (point != null)
        {
            this.x = point.getX();
            this.y = point.getY();
        }

        this.name = player.getName();
        this.id = player.getId();
        // Identity hash of this Player object, so snapshots of the same object match while
        // different objects rarely collide.
        this.hash = System.identityHashCode(player);
        this.health_cur = Helpers.getPercent(player.getHealthRatio(), player.getHealthScale());
        // Fixed at 100 since health_cur is stored as a percentage.
        this.health_max = 100;
        this.combat_level = player.getCombatLevel();
        this.is_dead = player.isDead();
        this.animation = player.getAnimation();
        this.animation_pose = player.getPoseAnimation();
        // Ordinals start at 0, so -1 cannot collide with a real icon.
        this.overhead_icon = player.getOverheadIcon() != null ? player.getOverheadIcon().ordinal() : -1;

        this.x_local = player.getLocalLocation().getX();
        this.y_local = player.getLocalLocation().getY();
        // Tile height is read on the player's world plane, whereas the canvas projection above
        // uses the client's plane.
        this.tile_height = Perspective.getTileHeight(client, player.getLocalLocation(), player.getWorldLocation().getPlane());
        this.x_world = player.getWorldLocation().getX();
        this.y_world = player.getWorldLocation().getY();
        this.plane = player.getWorldLocation().getPlane();
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof RemotePlayerData))
        {
            return false;
        }

        RemotePlayerData other = (RemotePlayerData) o;

        if (this.getId() != other.getId())
        {
            return false;
        }
        return this.getHash() == other.getHash();
    }

    @Override
    public int hashCode()
    {
        // Combines id and hash as 31 * id + hash, e.g. id 5 and hash 100 give 255; overflow simply
        // wraps, and a default snapshot gives 31 * -1 + -1 = -32.
        return 31 * this.getId() + this.getHash();
    }

    public String getName()
    {
        return name;
    }

    public int getId()
    {
        return id;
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

    public int getAnimation()
    {
        return animation;
    }

    public int getAnimation_pose()
    {
        return animation_pose;
    }

    public int getOverhead_icon()
    {
        return overhead_icon;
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
