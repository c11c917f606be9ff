/*
 * For each value of nara.janitor.mode, checks what the scanned janitor package activates. It
 * checks whether LocalConfiguration exists, whether a NatsModeCondition-guarded class gets
 * registered, the summed core pool size of the task schedulers, and whether scheduled-annotation
 * processing is on.
 */
package io.calvora.janitor.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.env.MapPropertySource;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.config.TaskManagementConfigUtils;

class ModeWiringTest {

    @Conditional(NatsModeCondition.class)
    static class NatsOnly {
    }

    @ParameterizedTest
    @CsvSource({",true,10,false", "local,true,10,false", "nats,false,0,true", "kafka,false,10,false", "other,false,0,false"})
    void modeSwitchesOnItsConfigurations(String mode, boolean local, int poolSize, boolean nats) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            if (mode != null) {
                context.getEnvironment().getPropertySources().addFirst(
                        new MapPropertySource("test", Collections.singletonMap("nara.janitor.mode", mode)));
            }
            context.scan("io.calvora.janitor");
            context.register(NatsOnly.class);
            context.refresh();

            assertEquals(local, context.getBeanNamesForType(LocalConfiguration.class).length == 1);
            assertEquals(nats, context.getBeanNamesForType(NatsOnly.class).length == 1);
            // Summing over every scheduler bean lets 0 stand for a context with no scheduler at
            // all.
            assertEquals(poolSize, context.getBeansOfType(ThreadPoolTaskScheduler.class).values().stream()
                    .mapToInt(scheduler -> scheduler.getScheduledThreadPoolExecutor().getCorePoolSize()).sum());
            // Scheduled-annotation processing is expected exactly when a scheduler with threads
            // exists.
            assertEquals(poolSize > 0,
                    context.containsBean(TaskManagementConfigUtils.SCHEDULED_ANNOTATION_PROCESSOR_BEAN_NAME));
        }
    }
}
