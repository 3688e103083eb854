// Stand-in for RuneLite's MenuEntry: one line of the right-click menu.
package net.runelite.api;

import lombok.Getter;

@Getter
public class MenuEntry
{
    private String option;
    private String target;
}
