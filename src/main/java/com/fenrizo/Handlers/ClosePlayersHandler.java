/*
 * Each tick lists snapshots of the players near the local player, leaving out the local player
 * itself.
 */
package com.fenrizo.Handlers;

import com.fenrizo.Compat;
import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Helpers;
import com.fenrizo.Types.RemotePlayerData;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Player;

/**
 * The other players near the local player.
 */
public class ClosePlayersHandler extends BaseHandler {
    private List<RemotePlayerData> players;

    @Override
    public String getName() {
        return "close_players";
    }

    @Override
    public Object getData() {
        return players;
    }

    @Override
    protected void update() {
        // Emptied before the check, so while there is no local player the list sent is empty
        // rather than last tick's.
        players = new ArrayList<>();
        Player localPlayer = FenriZoPlugin.getClient().getLocalPlayer();
        if (localPlayer == null) {
            return;
        }
        for (Player player : Compat.getPlayers()) {
            // The local player is left out by identity, not by name.
            if (player != null && player != localPlayer && Helpers.isNear(localPlayer, player.getLocalLocation())) {
                players.add(new RemotePlayerData(player));
            }
        }
    }
}
