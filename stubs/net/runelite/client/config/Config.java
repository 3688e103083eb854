// Stand-in for RuneLite's Config: the base of a settings interface.
package net.runelite.client.config;

public interface Config
{
}
