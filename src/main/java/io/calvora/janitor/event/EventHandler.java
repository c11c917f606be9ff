/*
 * Deprecated method annotation carrying Spring's @EventListener as a meta-annotation, with runtime
 * retention so Spring can find it on methods by reflection.
 */
package io.calvora.janitor.event;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.event.EventListener;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@EventListener
@Deprecated
public @interface EventHandler {
	String condition() default "";
}
