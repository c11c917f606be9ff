/*
 * Static helpers for aspect advice: one takes the first argument of an intercepted call from its
 * JoinPoint, the other checks that it is a TrailMessage and casts it.
 */
package io.calvora.janitor.aspect;

import io.calvora.accent.domain.trail.TrailMessage;

import org.aspectj.lang.JoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AspectHelper {

    private static final Logger log = LoggerFactory.getLogger(AspectHelper.class);

    public static Object extractFirstArgument(JoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        // Returns null both when there are no arguments and when the first argument is itself
        // null.
        if (args != null && args.length > 0)
            return args[0];
        else
            return null;
    }

    public static TrailMessage extractMessage(Object argument) {
        // Null also fails this instanceof test, so a null argument throws.
        if (!(argument instanceof TrailMessage)) {
            throw new IllegalArgumentException("Not TrailMessage instance.");
        }
        return (TrailMessage) argument;
    }

}
