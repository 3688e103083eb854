// Stand-in for RuneLite's ConfigChanged event: a setting was stored.
package net.runelite.client.events;

import lombok.Data;

@Data
public class ConfigChanged
{
    private String group;
    private String key;
    private String newValue;
}
