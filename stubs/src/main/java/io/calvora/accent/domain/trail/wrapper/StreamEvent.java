// Stand-in for the unpublished accent library: an event that wraps a TrailMessage and writes itself as JSON.
package io.calvora.accent.domain.trail.wrapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.calvora.accent.domain.trail.TrailMessage;

public class StreamEvent {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private TrailMessage trailMessage;

    public StreamEvent(TrailMessage trailMessage) {
        this.trailMessage = trailMessage;
    }

    public StreamEvent() {}

    public TrailMessage getTrailMessage() {
        return trailMessage;
    }

    public void setTrailMessage(TrailMessage trailMessage) {
        this.trailMessage = trailMessage;
    }

    public String toJson() {
        try {
            return MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
