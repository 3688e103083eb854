// Stand-in for RuneLite's RuneLiteAPI: its shared Gson.
package net.runelite.http.api;

import com.google.gson.Gson;

public class RuneLiteAPI
{
    /**
     * A plain Gson; RuneLite's registers extra type adapters.
     */
    public static final Gson GSON = new Gson();
}
