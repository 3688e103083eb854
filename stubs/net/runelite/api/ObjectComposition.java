// Stand-in for RuneLite's ObjectComposition: an object's definition.
package net.runelite.api;

import lombok.Getter;

@Getter
public class ObjectComposition
{
    private int id;
    private String name;
    private String[] actions = new String[5];
}
