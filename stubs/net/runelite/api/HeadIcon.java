// Stand-in for RuneLite's HeadIcon: the prayers shown over a player.
package net.runelite.api;

public enum HeadIcon
{
    MELEE,
    RANGED,
    MAGIC,
    RETRIBUTION,
    SMITE,
    REDEMPTION,
}
