/*
 * Registers, only when the local mode condition matches, a configuration that component-scans the
 * io.calvora.janitor package tree for beans.
 */
package io.calvora.janitor.configuration;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;

@Conditional(LocalModeCondition.class)
@Configuration
@ComponentScan(basePackages = "io.calvora.janitor")
public class LocalConfiguration {
}
