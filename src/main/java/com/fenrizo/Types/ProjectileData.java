package com.fenrizo.Types;

import com.fenrizo.FenriZoPlugin;

import net.runelite.api.Client;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Projectile;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Snapshot of one projectile's start, target and current positions, each in screen, local and
 * world coordinates.
 */
public class ProjectileData
{
    private static final Logger log = LoggerFactory.getLogger(ProjectileData.class);
    private int id;
    private int hash;
    private int cycle_start;
    private int cycle_end;
    private int cycle_remaining;
    private double velocity_x;
    private double velocity_y;
    private double velocity_z;
    private int target_x;
    private int target_y;
    private int target_x_local;
    private int target_y_local;
    private int target_x_world;
    private int target_y_world;
    private int target_plane;
    private int target_height;
    private int start_x;
    private int start_y;
    private int start_x_local;
    private int start_y_local;
    private int start_x_world;
    private int start_y_world;
    private int start_plane;
    private int start_height;

    private int x;
    private int y;
    private int x_local;
    private int y_local;
    private int x_world;
    private int y_world;
    private int plane;
    private int height;

    /**
     * Unlike the other snapshot types there is no separate default constructor. These defaults
     * stay in place whenever no client is available.
     */
    public ProjectileData(Projectile projectile)
    {
        this.id = -1;
        this.hash = -1;

        this.cycle_start = 0;
        this.cycle_end = 0;
        this.cycle_remaining = 0;

        this.velocity_x = 0;
        this.velocity_y = 0;
        this.velocity_z = 0;

        this.target_x = 0;
        this.target_y = 0;
        this.target_x_local = 0;
        this.target_y_local = 0;
        this.target_x_world = 0;
        this.target_y_world = 0;
        this.target_plane = 0;
        this.target_height = 0;

        this.start_x = 0;
        this.start_y = 0;
        this.start_x_local = 0;
        this.start_y_local = 0;
        this.start_x_world = 0;
        this.start_y_world = 0;
        this.start_plane = 0;
        this.start_height = 0;

        this.x = 0;
        this.y = 0;
        this.x_local = 0;
        this.y_local = 0;
        this.x_world = 0;
        this.y_world = 0;
        this.plane = 0;
        this.height = 0;

        Client client = FenriZoPlugin.getClient();
        if (client == null)
        {
            return;
        }

        this.id = projectile.getId();
        // Identity hash of the live projectile object; equality depends on it together with the
        // id.
        this.hash = System.identityHashCode(projectile);
        this.cycle_start = projectile.getStartCycle();
        this.cycle_end = projectile.getEndCycle();
        this.cycle_remaining = projectile.getRemainingCycles();
        this.velocity_x = projectile.getVelocityX();
        this.velocity_y = projectile.getVelocityY();
        this.velocity_z = projectile.getVelocityZ();

        // The start point comes from X1 and Y1. Screen projection uses the client's current plane,
        // and a null result leaves start x and y at 0.
        Point point = Perspective.localToCanvas(client, new LocalPoint(projectile.getX1(), projectile.getY1()), client.getPlane());
        if (point != null)
        {
            this.start_x = point.getX();
            this.start_y = point.getY();
        }
        this.start_x_local = projectile.getX1();
        this.start_y_local = projectile.getY1();
        // fromLocal converts using the client's current scene and plane, so start_plane reflects
        // the client's plane rather than a stored projectile plane.
        WorldPoint worldPoint = WorldPoint.fromLocal(client, new LocalPoint(this.start_x_local, this.start_y_local));
        this.start_x_world = worldPoint.getX();
        this.start_y_world = worldPoint.getY();
        this.start_plane = worldPoint.getPlane();
        // start_height and target_height are the projectile's own heights, not tile heights like
        // the other snapshot types store.
        this.start_height = projectile.getStartHeight();

        // Projected the same way as the start point. A null result leaves target x and y at 0.
        point = Perspective.localToCanvas(client, projectile.getTarget(), client.getPlane());
        if (point != null)
        {
            this.target_x = point.getX();
            this.target_y = point.getY();
        }
        this.target_x_local = projectile.getTarget().getX();
        this.target_y_local = projectile.getTarget().getY();
        // The target world point is converted against the current scene, like the start point.
        worldPoint = WorldPoint.fromLocal(client, projectile.getTarget());
        this.target_x_world = worldPoint.getX();
        this.target_y_world = worldPoint.getY();
        this.target_plane = worldPoint.getPlane();
        this.target_height = projectile.getEndHeight();

        // Current X and Y are fractional; the int cast truncates toward zero, so 1234.9 becomes
        // 1234 in local units.
        point = Perspective.localToCanvas(client, new LocalPoint((int) projectile.getX(), (int) projectile.getY()), client.getPlane());
        if (point != null)
        {
            this.x = point.getX();
            this.y = point.getY();
        }
        this.x_local = (int) projectile.getX();
        this.y_local = (int) projectile.getY();
        // Built from the truncated local values, so the world point matches x_local and y_local
        // exactly.
        worldPoint = WorldPoint.fromLocal(client, new LocalPoint(this.x_local, this.y_local));
        this.x_world = worldPoint.getX();
        this.y_world = worldPoint.getY();
        this.plane = worldPoint.getPlane();
        // The current height of the projectile itself, separate from its start and end heights.
        this.height = projectile.getHeight();
    }

    /**
     * Equal only when both id and hash match; positions and cycles are ignored.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof ProjectileData))
        {
            return false;
        }

        ProjectileData other = (ProjectileData) o;

        if (this.getId() != other.getId())
        {
            return false;
        }
        return this.getHash() == other.getHash();
    }

    @Override
    public int hashCode()
    {
        return 31 * this.getId() + this.getHash();
    }

    public int getId()
    {
        return id;
    }

    public int getHash()
    {
        return hash;
    }

    public int getCycle_start()
    {
        return cycle_start;
    }

    public int getCycle_end()
    {
        return cycle_end;
    }

    public int getCycle_remaining()
    {
        return cycle_remaining;
    }

    public double getVelocity_x()
    {
        return velocity_x;
    }

    public double getVelocity_y()
    {
        return velocity_y;
    }

    public double getVelocity_z()
    {
        return velocity_z;
    }

    public int getTarget_x()
    {
        return target_x;
    }

    public int getTarget_y()
    {
        return target_y;
    }

    public int getTarget_x_local()
    {
        return target_x_local;
    }

    public int getTarget_y_local()
    {
        return target_y_local;
    }

    public int getTarget_x_world()
    {
        return target_x_world;
    }

    public int getTarget_y_world()
    {
        return target_y_world;
    }

    public int getTarget_plane()
    {
        return target_plane;
    }

    public int getTarget_height()
    {
        return target_height;
    }

    public int getStart_x()
    {
        return start_x;
    }

    public int getStart_y()
    {
        return start_y;
    }

    public int getStart_x_local()
    {
        return start_x_local;
    }

    public int getStart_y_local()
    {
        return start_y_local;
    }

    public int getStart_x_world()
    {
        return start_x_world;
    }

    public int getStart_y_world()
    {
        return start_y_world;
    }

    public int getStart_plane()
    {
        return start_plane;
    }

    public int getStart_height()
    {
        return start_height;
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

    public int getHeight()
    {
        return height;
    }
}
