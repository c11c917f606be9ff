/*
 * A StreamEvent built from a TrailMessage that also carries a routing key; its string form is
 * JSON, which fromJson turns back into an event.
 */
package io.calvora.janitor.proxy;

import io.calvora.accent.domain.trail.TrailMessage;
import io.calvora.accent.domain.trail.wrapper.StreamEvent;
import io.calvora.accent.util.json.JsonUtil;

public class JanitorStreamEvent extends StreamEvent {
    /**
     * Not set by either constructor, so it stays null until setRoutingKey is called.
     */
    private String routingKey;

    public JanitorStreamEvent(TrailMessage trailMessage) {
        super(trailMessage);
    }

    @Override
    public String toString() {
        return this.toJson();
    }

    /**
     * Reverses toString.
     */
    public static JanitorStreamEvent fromJson(String json) {
        return JsonUtil.fromJson(json, JanitorStreamEvent.class);
    }

    /**
     * Leaves every field at its default.
     */
    public JanitorStreamEvent() {}

    public String getRoutingKey() {
        return routingKey;
    }

    public void setRoutingKey(String routingKey) {
        this.routingKey = routingKey;
    }
}
