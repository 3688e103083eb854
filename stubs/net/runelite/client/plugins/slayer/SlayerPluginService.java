// Stand-in for RuneLite's SlayerPluginService: the current slayer task from the world file.
package net.runelite.client.plugins.slayer;

import lombok.Getter;

@Getter
public class SlayerPluginService
{
    /**
     * Nothing sets these fields, so getters give null or 0, unlike RuneLite's live task.
     */
    private String task;
    private String taskLocation;
    private int initialAmount;
    private int remainingAmount;
}
