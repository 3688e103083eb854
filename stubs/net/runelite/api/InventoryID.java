// Stand-in for RuneLite's InventoryID: the item containers read here.
package net.runelite.api;

public enum InventoryID
{
    INVENTORY,
    EQUIPMENT,
    BANK,
}
