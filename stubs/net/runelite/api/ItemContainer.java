// Stand-in for RuneLite's ItemContainer: the items of a container, one a slot.
package net.runelite.api;

import lombok.Getter;

@Getter
public class ItemContainer
{
    private Item[] items = new Item[0];
}
