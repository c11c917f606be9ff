/*
 * Method annotation meta-annotated with Spring's EventListener, so Spring registers each marked
 * method as a listener; condition holds a SpEL expression checked per event.
 */
package io.calvora.janitor.aspect.annotation;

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
public @interface EventHandler {
	String condition() default "";
}
