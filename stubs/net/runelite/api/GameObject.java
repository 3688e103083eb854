// Stand-in for RuneLite's GameObject: an object standing on a tile.
package net.runelite.api;

public class GameObject extends TileObject
{
}
