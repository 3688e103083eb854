// Stand-in for RuneLite's TileItem: an item lying on a tile.
package net.runelite.api;

import lombok.Getter;

@Getter
public class TileItem
{
    private int id;
    private int quantity;
}
