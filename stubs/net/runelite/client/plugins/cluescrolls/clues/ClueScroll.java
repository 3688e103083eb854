// Stand-in for RuneLite's ClueScroll: the base of every clue.
package net.runelite.client.plugins.cluescrolls.clues;

public abstract class ClueScroll
{
}
