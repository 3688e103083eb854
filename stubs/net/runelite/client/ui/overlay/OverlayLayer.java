// Stand-in for RuneLite's OverlayLayer.
package net.runelite.client.ui.overlay;

public enum OverlayLayer
{
    /**
     * Only one layer here; RuneLite defines more.
     */
    ABOVE_SCENE,
}
