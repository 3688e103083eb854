// Stand-in for RuneLite's Projectile: flies in a straight line from (x1, y1) to its target between its
// start and end cycles; where it is now follows from the client's game cycle.
package net.runelite.api;

import lombok.Getter;
import net.runelite.api.coords.LocalPoint;

@Getter
public class Projectile
{
    private int id;
    private int startCycle;
    private int endCycle;
    private int x1;
    private int y1;
    private int startHeight;
    private int endHeight;
    private LocalPoint target;

    public int getRemainingCycles()
    {
        return endCycle - Client.loaded.getGameCycle();
    }

    /** How far along its flight it is, from 0 to 1. */
    private double progress()
    {
        int elapsed = Client.loaded.getGameCycle() - startCycle;
        return Math.max(0, Math.min(1, (double) elapsed / (endCycle - startCycle)));
    }

    public double getX()
    {
        return x1 + (target.getX() - x1) * progress();
    }

    public double getY()
    {
        return y1 + (target.getY() - y1) * progress();
    }

    public int getHeight()
    {
        return (int) (startHeight + (endHeight - startHeight) * progress());
    }

    public double getVelocityX()
    {
        return (double) (target.getX() - x1) / (endCycle - startCycle);
    }

    public double getVelocityY()
    {
        return (double) (target.getY() - y1) / (endCycle - startCycle);
    }

    public double getVelocityZ()
    {
        return (double) (endHeight - startHeight) / (endCycle - startCycle);
    }
}
