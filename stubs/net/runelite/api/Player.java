// Stand-in for RuneLite's Player.
package net.runelite.api;

import lombok.Getter;

@Getter
public class Player extends Actor
{
    private int id;
    private HeadIcon overheadIcon;
}
