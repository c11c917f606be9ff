/*
 * Lets conditional configuration load when the mode property resolves to local, so an unset
 * property also counts as local mode.
 */
package io.calvora.janitor.configuration;

import java.util.Optional;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class LocalModeCondition implements Condition {

    private static final String NAME = "nara.janitor.mode";
    private static final String MODE = "local";

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {

        Environment environment = context.getEnvironment();

        // Defaulting to MODE makes a missing property yield true; any other value fails the
        // case-sensitive comparison and yields false.
        String mode = environment.getProperty(NAME, MODE);

        return Optional.ofNullable(mode)
                .map(item -> item.equals(MODE))
                .orElse(false);
    }
}
