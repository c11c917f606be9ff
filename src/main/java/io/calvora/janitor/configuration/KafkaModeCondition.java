/*
 * Spring condition that matches only when the environment property NAME holds exactly MODE; it is
 * evaluated while the context is configured.
 */
package io.calvora.janitor.configuration;

import java.util.Optional;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class KafkaModeCondition implements Condition {

    private static final String NAME = "nara.janitor.mode";
    private static final String MODE = "kafka";

    /**
     * String.equals makes the check case-sensitive, so "Kafka" or " kafka" fail, and an unset
     * property becomes false through Optional instead of throwing.
     */
    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {

        // obtain env
        Environment environment = context.getEnvironment();

        // find mode config
        String mode = environment.getProperty(NAME);

        // return true only if mode is set to kafka
        return Optional.ofNullable(mode)
                        .map(item -> item.equals(MODE))
                        .orElse(false);
    }
}
