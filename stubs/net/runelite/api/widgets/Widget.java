// Stand-in for RuneLite's Widget: a part of the game's interface, the item it shows and its bounds
// on the canvas.
package net.runelite.api.widgets;

import java.awt.Rectangle;
import lombok.AccessLevel;
import lombok.Getter;

@Getter
public class Widget
{
    private boolean hidden;
    private int itemId = -1;
    private int itemQuantity;
    @Getter(AccessLevel.NONE)
    private int x;
    @Getter(AccessLevel.NONE)
    private int y;
    @Getter(AccessLevel.NONE)
    private int width;
    @Getter(AccessLevel.NONE)
    private int height;
    private Widget[] dynamicChildren = new Widget[0];

    public Rectangle getBounds()
    {
        return new Rectangle(x, y, width, height);
    }
}
