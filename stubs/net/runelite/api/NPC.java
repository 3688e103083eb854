// Stand-in for RuneLite's NPC.
package net.runelite.api;

import lombok.Getter;

@Getter
public class NPC extends Actor
{
    private int id;
}
