// Stand-in for RuneLite's ConfigItem: one setting, stored under its key name.
package net.runelite.client.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigItem
{
    String keyName();

    String name();

    String description();
}
