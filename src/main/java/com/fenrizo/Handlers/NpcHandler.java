package com.fenrizo.Handlers;

import com.fenrizo.FenriZoPlugin;
import com.fenrizo.Types.ActorData;

import net.runelite.api.Actor;
import net.runelite.api.Player;

/**
 * The actor that the local player is interacting with; null when there is none.
 */
public class NpcHandler extends BaseHandler {
    private ActorData npc;

    @Override
    public String getName() {
        return "npc";
    }

    @Override
    public Object getData() {
        return npc;
    }

    @Override
    protected void update() {
        Player player = FenriZoPlugin.getClient().getLocalPlayer();
        Actor target = player == null ? null : player.getInteracting();
        npc = target == null ? null : new ActorData(target);
    }
}
