// Stand-in for RuneLite's Client: the game state of the world file as plain fields.
package net.runelite.api;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;
import lombok.AccessLevel;
import lombok.Getter;
import net.runelite.api.widgets.Widget;

@Getter
public class Client extends WorldView
{
    /** The client last read from a world file; the scene's actors and tiles find their base through it. */
    public static Client loaded;

    private GameState gameState;
    private int gameCycle;
    /** Run energy in hundredths of a percent. */
    private int energy;
    private double minimapZoom;
    private int cameraX;
    private int cameraY;
    private int cameraZ;
    private int cameraPitch;
    private int cameraYaw;
    private int viewportXOffset;
    private int viewportYOffset;
    private int viewportWidth;
    private int viewportHeight;
    private boolean menuOpen;
    private int menuX;
    private int menuY;
    private int menuWidth;
    private int menuHeight;
    private MenuEntry[] menuEntries = new MenuEntry[0];
    @Getter(AccessLevel.NONE)
    private Map<InventoryID, ItemContainer> itemContainers = new HashMap<>();
    @Getter(AccessLevel.NONE)
    private Map<Integer, ObjectComposition> objects = new HashMap<>();
    /** Per skill: the real level, the boosted level and the experience. */
    @Getter(AccessLevel.NONE)
    private Map<Skill, int[]> skills = new HashMap<>();
    @Getter(AccessLevel.NONE)
    private Map<Integer, Integer> varps = new HashMap<>();
    /** The open interface parts, keyed "groupId.childId". */
    @Getter(AccessLevel.NONE)
    private Map<String, Widget> widgets = new HashMap<>();

    public Client()
    {
        loaded = this;
    }

    public WorldView getTopLevelWorldView()
    {
        return this;
    }

    public ItemContainer getItemContainer(InventoryID inventory)
    {
        return itemContainers.get(inventory);
    }

    public ObjectComposition getObjectDefinition(int objectId)
    {
        return objects.get(objectId);
    }

    public int getRealSkillLevel(Skill skill)
    {
        return skill(skill)[0];
    }

    public int getBoostedSkillLevel(Skill skill)
    {
        return skill(skill)[1];
    }

    public int getSkillExperience(Skill skill)
    {
        return skill(skill)[2];
    }

    /**
     * A skill missing from the world file reads as level 1 with 0 experience.
     */
    private int[] skill(Skill skill)
    {
        return skills.getOrDefault(skill, new int[]{1, 1, 0});
    }

    public int getVarpValue(int varp)
    {
        return varps.getOrDefault(varp, 0);
    }

    public Widget getWidget(int groupId, int childId)
    {
        return widgets.get(groupId + "." + childId);
    }

    /** The NPC or player of that name, or null. */
    Actor findActor(String name)
    {
        return Stream.concat(getNpcs().stream(), getPlayers().stream())
                .filter(actor -> actor.getName().equals(name)).findFirst().orElse(null);
    }
}
