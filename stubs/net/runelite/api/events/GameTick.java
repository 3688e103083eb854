// Stand-in for RuneLite's GameTick event: one game tick has passed.
package net.runelite.api.events;

public class GameTick
{
}
