// Stand-in for RuneLite's VarPlayer: the player variables read here.
package net.runelite.api;

public final class VarPlayer
{
    public static final int SPECIAL_ATTACK_PERCENT = 300;
}
