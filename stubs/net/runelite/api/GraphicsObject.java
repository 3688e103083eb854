// Stand-in for RuneLite's GraphicsObject: the stand-in world has none.
package net.runelite.api;

public class GraphicsObject
{
}
