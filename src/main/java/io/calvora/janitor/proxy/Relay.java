/*
 * Publishes stream events, either directly or through a separate after-rollback method.
 */
package io.calvora.janitor.proxy;

import io.calvora.accent.domain.trail.wrapper.StreamEvent;

public interface Relay {

    void publish(StreamEvent streamEvent);

    void publishAfterRollback(StreamEvent streamEvent);
}
