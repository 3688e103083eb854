package com.fenrizo.Types;

import com.fenrizo.FenriZoPlugin;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.ObjectComposition;
import net.runelite.api.Perspective;
import net.runelite.api.Point;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Snapshot of one game object: position from the object, name and id from its composition.
 */
public class ObjectData
{
    private static final Logger log = LoggerFactory.getLogger(ObjectData.class);
    private String name;
    private int id;
    private int hash;

    private int x;
    private int y;

    private int x_local;
    private int y_local;
    private int tile_height;
    private int x_world;
    private int y_world;
    private int plane;

    /**
     * These defaults mean "no data". An id and hash of -1 and an empty name mark an instance built
     * without a client.
     */
    public ObjectData()
    {
        this.name = "";
        this.id = -1;
        this.hash = -1;

        this.x = 0;
        this.y = 0;

        this.x_local = 0;
        this.y_local = 0;
        this.tile_height = 0;
        this.x_world = 0;
        this.y_world = 0;
        this.plane = 0;
    }

    /**
     * The two arguments must describe the same thing: object gives the location, composition gives
     * the name and id.
     */
    public ObjectData(GameObject object, ObjectComposition composition)
    {
        // start from the default values in case the client is unavailable
        this();

        Client client = FenriZoPlugin.getClient();
        if (client == null)
        {
            return;
        }

        // A null projection leaves screen x and y at 0, the same as a real top-left position.
        Point point = Perspective.localToCanvas(client, object.getLocalLocation(), client.getPlane());
        if (point != null)
        {
            this.x = point.getX();
            this.y = point.getY();
        }

        this.name = composition.getName();
        this.id = composition.getId();
        // This hashes the composition, not the GameObject. If one composition object is passed for
        // several objects, their snapshots share id and hash and so compare equal.
        this.hash = System.identityHashCode(composition);

        this.x_local = object.getLocalLocation().getX();
        this.y_local = object.getLocalLocation().getY();
        // Tile height is read on the object's own plane, while the projection above uses the
        // client's current plane.
        this.tile_height = Perspective.getTileHeight(client, object.getLocalLocation(), object.getWorldLocation().getPlane());
        this.x_world = object.getWorldLocation().getX();
        this.y_world = object.getWorldLocation().getY();
        this.plane = object.getWorldLocation().getPlane();
    }

    /**
     * Equal only when both id and hash match; the position is ignored.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof ObjectData))
        {
            return false;
        }

        ObjectData other = (ObjectData) o;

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
