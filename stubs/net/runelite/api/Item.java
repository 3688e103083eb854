// Stand-in for RuneLite's Item: an item id and quantity in a container slot; id -1 is an empty slot.
package net.runelite.api;

import lombok.Value;

@Value
public class Item
{
    int id;
    int quantity;
}
