package com.fenrizo.Handlers;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.events.ChatMessage;

/**
 * The chat messages that arrived since the last send, each handed out once.
 */
public class ChatHandler extends BaseHandler {
    private List<JsonObject> messages = new ArrayList<>();

    @Override
    public String getName() {
        return "chat";
    }

    @Override
    public Object getData() {
        // Swaps in an empty list, so each message is sent exactly once.
        List<JsonObject> sent = messages;
        messages = new ArrayList<>();
        return sent;
    }

    @Override
    protected void update() {
        // Messages arrive through onChatMessage.
    }

    /**
     * Keeps the message for the next send; while switched off, nothing is kept.
     */
    public void onChatMessage(ChatMessage chatMessage) {
        if (!isEnabled()) {
            return;
        }
        JsonObject message = new JsonObject();
        // The enum constant name is sent, not a display text.
        message.addProperty("type", chatMessage.getType().name());
        message.addProperty("name", chatMessage.getName());
        message.addProperty("message", chatMessage.getMessage());
        messages.add(message);
    }
}
