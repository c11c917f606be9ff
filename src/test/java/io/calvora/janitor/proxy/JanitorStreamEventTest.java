/*
 * Tests that a JanitorStreamEvent survives a trip through its JSON text. Also tests that methods
 * marked with either EventHandler annotation, the current or the deprecated one, run only for
 * events whose routing key meets their condition.
 */
package io.calvora.janitor.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.calvora.accent.domain.trail.TrailMessage;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class JanitorStreamEventTest {

    public static class Note extends TrailMessage {
        public String text;
    }

    static class Listener {
        final List<String> handled = new ArrayList<>();

        @io.calvora.janitor.aspect.annotation.EventHandler(condition = "#root.args[0].routingKey == 'a'")
        public void onA(JanitorStreamEvent event) {
            handled.add("aspect.annotation " + event.getRoutingKey());
        }

        @SuppressWarnings("deprecation")
        @io.calvora.janitor.event.EventHandler(condition = "#root.args[0].routingKey == 'b'")
        public void onB(JanitorStreamEvent event) {
            handled.add("event " + event.getRoutingKey());
        }
    }

    /**
     * Wraps a Note rather than a bare TrailMessage so the payload's own field can be checked after
     * reading back.
     */
    private static JanitorStreamEvent event(String routingKey, String text) {
        Note note = new Note();
        note.text = text;
        JanitorStreamEvent event = new JanitorStreamEvent(note);
        event.setRoutingKey(routingKey);
        return event;
    }

    @Test
    void fromJsonGivesBackTheRoutingKeyAndTheMessage() {
        JanitorStreamEvent read = JanitorStreamEvent.fromJson(event("orders", "placed").toString());
        assertEquals("orders", read.getRoutingKey());
        // The cast succeeds only if fromJson rebuilds the payload as a Note.
        assertEquals("placed", ((Note) read.getTrailMessage()).text);
    }

    @Test
    void eventHandlersAreCalledOnlyWhenTheirConditionHolds() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.scan("io.calvora.janitor");
            context.register(Listener.class);
            context.refresh();
            // Keys a and b each satisfy exactly one condition. Key c satisfies neither, and the
            // expected list shows it reached no method.
            for (String routingKey : new String[] {"a", "b", "c"}) {
                context.publishEvent(event(routingKey, "text"));
            }
            assertEquals(List.of("aspect.annotation a", "event b"), context.getBean(Listener.class).handled);
        }
    }
}
