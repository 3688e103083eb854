// Stand-in for RuneLite's Scene: the world file's tiles laid out by plane and scene coordinates.
package net.runelite.api;

public class Scene
{
    private final Tile[][][] tiles = new Tile[4][104][104];

    Scene(WorldView view)
    {
        for (Tile tile : view.getTiles())
        {
            tiles[tile.getPlane()][tile.getWorldLocation().getX() - view.getBaseX()][tile.getWorldLocation().getY() - view.getBaseY()] = tile;
            for (TileObject object : tile.getGameObjects())
            {
                object.tile = tile;
            }
            if (tile.getWallObject() != null)
            {
                tile.getWallObject().tile = tile;
            }
        }
    }

    public Tile[][][] getTiles()
    {
        return tiles;
    }
}
