// Stand-in for RuneLite's Overlay: something drawn over the game view.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import lombok.Setter;

/**
 * Setters only here; RuneLite's Overlay also has getters.
 */
@Setter
public abstract class Overlay
{
    public static final float PRIORITY_MED = 0.5f;

    private OverlayLayer layer;
    private OverlayPosition position;
    private float priority;

    public abstract Dimension render(Graphics2D graphics);
}
