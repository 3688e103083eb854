// Stand-in for RuneLite's Perspective: a plain top-down projection, 32 pixels a tile, centred on the
// camera's position; tiles rise by their height.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

/**
 * Projects top-down from the camera's x and y only, unlike RuneLite, whose projection also uses
 * camera height, pitch and yaw.
 */
public class Perspective
{
    public static Point localToCanvas(Client client, LocalPoint point, int plane)
    {
        int left = client.getViewportXOffset();
        int top = client.getViewportYOffset();
        int x = left + client.getViewportWidth() / 2 + (point.getX() - client.getCameraX()) / 4;
        int y = top + client.getViewportHeight() / 2 - (point.getY() - client.getCameraY() + getTileHeight(client, point, plane)) / 4;
        boolean onViewport = x >= left && x < left + client.getViewportWidth() && y >= top && y < top + client.getViewportHeight();
        return onViewport ? new Point(x, y) : null;
    }

    public static int getTileHeight(Client client, LocalPoint point, int plane)
    {
        int sceneX = point.getX() >> 7;
        int sceneY = point.getY() >> 7;
        if (sceneX < 0 || sceneY < 0 || sceneX >= 104 || sceneY >= 104)
        {
            return 0;
        }
        Tile tile = client.getScene().getTiles()[plane][sceneX][sceneY];
        return tile == null ? 0 : tile.getHeight();
    }
}
