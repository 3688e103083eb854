// Stand-in for RuneLite's WallObject: a wall on the edge of a tile.
package net.runelite.api;

public class WallObject extends TileObject
{
}
