// Stand-in for RuneLite's Deque: the game's linked lists, only walked here.
package net.runelite.api;

public interface Deque<T> extends Iterable<T>
{
}
