/*
 * Takes a snapshot of a RuneLite wall object: its canvas position, local and world coordinates,
 * tile height and plane, plus its composition's name and id. The constructor reads all of these at
 * once through the plugin's client. If that client is null, every field keeps its initial value.
 * Equality and hashing use only the composition id and identity hash.
 */
package com.fenrizo.Types;

import com.fenrizo.FenriZoPlugin;

import net.runelite.api.Client;
import net.runelite.api.ObjectComposition;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.WallObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WallData {

	private static final Logger log = LoggerFactory.getLogger(WallData.class);

	private String name = "";
	private int id = -1;
	private int hash = -1;
	private int x = 0;
	private int y = 0;
	private int x_local = 0;
	private int y_local = 0;
	private int tile_height = 0;
	private int x_world = 0;
	private int y_world = 0;
	private int plane = 0;

	public WallData(WallObject object, ObjectComposition composition) {
		final Client client = FenriZoPlugin.getClient();
		if (client == null)
			return;
		// The projection uses the client's current plane, while tile height uses the object's own
		// plane. When the point is off-canvas the result is null, so x and y stay 0.
		final Point screenPoint = Perspective.localToCanvas(client, object.getLocalLocation(), client.getPlane());
		if (screenPoint != null) {
			this.x = screenPoint.getX();
			this.y = screenPoint.getY();
		}
		this.name = composition.getName();
		this.id = composition.getId();
		// This is an identity hash, so two walls are equal only when they share one composition
		// instance, not merely the same id.
		this.hash = System.identityHashCode(composition);
		this.x_local = object.getLocalLocation().getX();
		this.y_local = object.getLocalLocation().getY();
		this.tile_height = Perspective.getTileHeight(client, object.getLocalLocation(), object.getWorldLocation().getPlane());
		this.x_world = object.getWorldLocation().getX();
		this.y_world = object.getWorldLocation().getY();
		this.plane = object.getWorldLocation().getPlane();
	}


	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}

		// Check the argument's type.
		if (!(o instanceof WallData)) return false;

		// Cast o to a WallData and compare fields.
		WallData other = (WallData) o;

		if (this.getId() != other.getId()) return false;
		return this.getHash() == other.getHash();
	}

	@Override
	public int hashCode() {
		// For example, id 5 and hash 100 give 255. This matches equals, which compares the same
		// two fields.
		return 31 * this.getId() + this.getHash();
	}

	public String getName()
	{
		return this.name;
	}
	public int getId() {
		return this.id;
	}

	public int getHash() {
		return this.hash;
	}

	public int getX()
	{
		return this.x;
	}

	public int getY()
	{
		return this.y;
	}

	public int getX_local() {
		return x_local;
	}

	public int getY_local() {
		return y_local;
	}

	public int getTile_height() {
		return tile_height;
	}

	public int getX_world() {
		return x_world;
	}

	public int getY_world() {
		return y_world;
	}

	public int getPlane() {
		return plane;
	}
}
