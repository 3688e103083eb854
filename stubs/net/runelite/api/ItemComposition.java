// Stand-in for RuneLite's ItemComposition: an item's definition.
package net.runelite.api;

import lombok.Getter;

@Getter
public class ItemComposition
{
    private int id;
    private String name;
    private boolean stackable;
}
