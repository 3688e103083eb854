// Stand-in for RuneLite's Actor: an NPC's or player's state as plain fields, placed in world coordinates.
package net.runelite.api;

import lombok.AccessLevel;
import lombok.Getter;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

@Getter
public abstract class Actor
{
    private String name;
    private int combatLevel;
    private int animation = -1;
    private int poseAnimation = -1;
    /** -1 while no health bar is shown. */
    private int healthRatio = -1;
    private int healthScale = -1;
    private boolean dead;
    private WorldPoint worldLocation;
    /** The name of the actor this one interacts with. */
    @Getter(AccessLevel.NONE)
    private String interacting;

    public LocalPoint getLocalLocation()
    {
        return LocalPoint.fromWorld(Client.loaded, worldLocation);
    }

    /**
     * Looked up by name here, NPCs first; RuneLite keeps the actor itself.
     */
    public Actor getInteracting()
    {
        return interacting == null ? null : Client.loaded.findActor(interacting);
    }
}
