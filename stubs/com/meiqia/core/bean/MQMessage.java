/* Stand-in for the Meiqia chat SDK's message bean: a chat message's text. */
package com.meiqia.core.bean;

public class MQMessage {
    private final String content;

    public MQMessage(String content) { this.content = content; }

    public String getContent() { return content; }
}
