// Stand-in for RuneLite's OverlayPosition.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
    /**
     * Only one position here; RuneLite defines more.
     */
    DYNAMIC,
}
