/*
 * Declares the plugin's user settings: one flag limiting which objects are sent, and a series of
 * switches that each decide whether one category of data is sent. Every switch defaults to enabled
 * except the clue scroll one. RuneLite's config manager supplies the implementation of this
 * interface. The default bodies are what it returns until a user saves a different value.
 */
package com.fenrizo;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

/**
 * Settings stored under the "FenriZo" group. Renaming the group or any keyName below orphans
 * values users already saved, and they fall back to these defaults.
 */
@ConfigGroup("FenriZo")
public interface FenriZoConfig extends Config {

  /**
   * Defaults to true, so objects without a valid action are held back unless the user turns this
   * off. This interface only stores the flag; the filtering happens wherever the flag is read.
   */
  @ConfigItem(
          keyName = "onlyValidActionObjects",
          name = "Only Valid Action Objects",
          description = "Whether to only send objects with a valid action"
  )
  default boolean onlyValidActionObjects()
  {
    return true;
  }

  /**
   * First of the per-handler switches. Each one names, in its description, the handler token used
   * by the equivalent "set disable_handlers" message, here "bank". True means the category is
   * sent.
   */
  @ConfigItem(
          keyName = "enableBankHandler",
          name = "Enable Bank Handler",
          description = "Whether to send bank data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers bank\")"
  )
  default boolean enableBankHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableCameraHandler",
          name = "Enable Camera Handler",
          description = "Whether to send camera data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers camera\")"
  )
  default boolean enableCameraHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableChatHandler",
          name = "Enable Chat Handler",
          description = "Whether to send chat data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers chat\")"
  )
  default boolean enableChatHandler()
  {
    return true;
  }

  /**
   * The keyName spells the category "CloseNPCs" while the message token is "close_npcs". Both must
   * stay exactly as written, because the keyName is the storage key.
   */
  @ConfigItem(
          keyName = "enableCloseNPCsHandler",
          name = "Enable Close NPCs Handler",
          description = "Whether to send close NPCs data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers close_npcs\")"
  )
  default boolean enableCloseNPCsHandler()
  {
    return true;
  }

  /**
   * Close objects and the `onlyValidActionObjects` flag above concern the same kind of data. This
   * switch decides whether that data is sent at all, and the flag only narrows it.
   */
  @ConfigItem(
          keyName = "enableCloseObjectsHandler",
          name = "Enable Close Objects Handler",
          description = "Whether to send close objects data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers close_objects\")"
  )
  default boolean enableCloseObjectsHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableClosePlayersHandler",
          name = "Enable Close Players Handler",
          description = "Whether to send close players data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers close_players\")"
  )
  default boolean enableClosePlayersHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableCloseWallsHandler",
          name = "Enable Close Walls Handler",
          description = "Whether to send close walls data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers close_walls\")"
  )
  default boolean enableCloseWallsHandler()
  {
    return true;
  }

  /**
   * The only switch defaulting to false, so clue scroll data stays off until a user enables it.
   */
  @ConfigItem(
          keyName = "enableClueScrollHandler",
          name = "Enable Clue Scroll Handler",
          description = "Whether to send clue scroll data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers clue_scroll\")"
  )
  default boolean enableClueScrollHandler()
  {
    return false;
  }

  /**
   * Debug data is on by default, like most categories here.
   */
  @ConfigItem(
          keyName = "enableDebugHandler",
          name = "Enable Debug Handler",
          description = "Whether to send debug data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers debug\")"
  )
  default boolean enableDebugHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableEquipmentHandler",
          name = "Enable Equipment Handler",
          description = "Whether to send equipment data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers equipment\")"
  )
  default boolean enableEquipmentHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableGameHandler",
          name = "Enable Game Handler",
          description = "Whether to send game data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers game\")"
  )
  default boolean enableGameHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableInventoryHandler",
          name = "Enable Inventory Handler",
          description = "Whether to send inventory data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers inventory\")"
  )
  default boolean enableInventoryHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableLootHandler",
          name = "Enable Loot Handler",
          description = "Whether to send loot data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers loot\")"
  )
  default boolean enableLootHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableNpcHandler",
          name = "Enable NPC Handler",
          description = "Whether to send NPC data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers npc\")"
  )
  default boolean enableNpcHandler()
  {
    return true;
  }

  /**
   * The keyName uses the plural "Projectiles" while the NPC switch uses the singular "Npc". Keep
   * each key as written rather than normalising, or saved values are lost.
   */
  @ConfigItem(
          keyName = "enableProjectilesHandler",
          name = "Enable Projectiles Handler",
          description = "Whether to send projectiles data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers projectiles\")"
  )
  default boolean enableProjectilesHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableShopHandler",
          name = "Enable Shop Handler",
          description = "Whether to send shop data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers shop\")"
  )
  default boolean enableShopHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableSkillsHandler",
          name = "Enable Skills Handler",
          description = "Whether to send skills data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers skills\")"
  )
  default boolean enableSkillsHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableSlayerHandler",
          name = "Enable Slayer Handler",
          description = "Whether to send slayer data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers slayer\")"
  )
  default boolean enableSlayerHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableStatusHandler",
          name = "Enable Status Handler",
          description = "Whether to send status data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers status\")"
  )
  default boolean enableStatusHandler()
  {
    return true;
  }

  /**
   * UI and UI menu are separate switches with separate tokens ("ui" and "ui_menu"), so turning one
   * off leaves the other unaffected.
   */
  @ConfigItem(
          keyName = "enableUIHandler",
          name = "Enable UI Handler",
          description = "Whether to send UI data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers ui\")"
  )
  default boolean enableUIHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableUIMenuHandler",
          name = "Enable UI Menu Handler",
          description = "Whether to send UI menu data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers ui_menu\")"
  )
  default boolean enableUIMenuHandler()
  {
    return true;
  }

  @ConfigItem(
          keyName = "enableViewportHandler",
          name = "Enable Viewport Handler",
          description = "Whether to send viewport data, same as setting enable/disable handlers, ie MessageClient.SendMessage(\"set disable_handlers viewport\")"
  )
  default boolean enableViewportHandler()
  {
    // Last switch in the group. A new category follows the same shape: a unique keyName, a display
    // name, a description naming its handler token, and a default body.
    return true;
  }
}
