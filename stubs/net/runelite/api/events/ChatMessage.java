// Stand-in for RuneLite's ChatMessage event: a message arrived in the chat box.
package net.runelite.api.events;

import lombok.Data;
import net.runelite.api.ChatMessageType;

@Data
public class ChatMessage
{
    private ChatMessageType type;
    private String name;
    private String message;
}
