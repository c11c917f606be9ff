/*
 * Unit tests for two static AspectHelper helpers: one takes the first argument out of an AspectJ
 * join point, the other narrows an object to a TrailMessage.
 */
package io.calvora.janitor.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.calvora.accent.domain.trail.TrailMessage;
import java.lang.reflect.Proxy;
import org.aspectj.lang.JoinPoint;
import org.junit.jupiter.api.Test;

class AspectHelperTest {

    private static JoinPoint joinPoint(Object... args) {
        // The proxy's handler returns the args array for every method call, so only getArgs gives
        // a meaningful answer.
        return (JoinPoint) Proxy.newProxyInstance(JoinPoint.class.getClassLoader(),
                new Class<?>[] {JoinPoint.class}, (proxy, method, ignored) -> args);
    }

    @Test
    void extractFirstArgumentGivesTheFirstOrNull() {
        assertEquals("first", AspectHelper.extractFirstArgument(joinPoint("first")));
        assertNull(AspectHelper.extractFirstArgument(joinPoint()));
    }

    @Test
    void extractMessageAcceptsOnlyTrailMessages() {
        TrailMessage message = new TrailMessage();
        assertSame(message, AspectHelper.extractMessage(message));
        assertThrows(IllegalArgumentException.class, () -> AspectHelper.extractMessage("text"));
        // Null is rejected with the same exception as a non-message value rather than passed
        // through.
        assertThrows(IllegalArgumentException.class, () -> AspectHelper.extractMessage(null));
    }
}
