// Stand-in for RuneLite's PluginDescriptor: the name a plugin shows.
package net.runelite.client.plugins;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginDescriptor
{
    String name();
}
