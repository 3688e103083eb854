// Stand-in for RuneLite's Point: a position on the canvas.
package net.runelite.api;

import lombok.Value;

@Value
public class Point
{
    int x;
    int y;
}
