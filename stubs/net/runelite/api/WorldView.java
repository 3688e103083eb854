// Stand-in for RuneLite's WorldView: the scene of the world file as plain fields.
package net.runelite.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import lombok.Getter;

@Getter
public class WorldView
{
    private int baseX;
    private int baseY;
    private int plane;
    private Player localPlayer;
    private List<Player> players = new ArrayList<>();
    private List<NPC> npcs = new ArrayList<>();
    private List<Projectile> projectiles = new ArrayList<>();
    private List<Tile> tiles = new ArrayList<>();
    private Tile selectedSceneTile;
    private transient Scene scene;

    public List<NPC> npcs()
    {
        return npcs;
    }

    /** Every player in the scene, the local player among them, as the game lists them. */
    public List<Player> players()
    {
        List<Player> all = new ArrayList<>(players);
        if (localPlayer != null)
        {
            all.add(0, localPlayer);
        }
        return all;
    }

    public List<Player> getPlayers()
    {
        return players();
    }

    public Scene getScene()
    {
        if (scene == null)
        {
            scene = new Scene(this);
        }
        return scene;
    }

    public Deque<Projectile> getProjectiles()
    {
        return projectiles::iterator;
    }

    /**
     * Always empty here, unlike RuneLite, which lists the scene's graphics objects.
     */
    public Deque<GraphicsObject> getGraphicsObjects()
    {
        return Collections.<GraphicsObject>emptyList()::iterator;
    }
}
