/*
 * Turns on scheduled-method processing and supplies a thread-pool task scheduler bean, both only
 * when the local mode condition matches.
 */
package io.calvora.janitor.configuration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

@Conditional(LocalModeCondition.class)
@Configuration
@EnableScheduling
public class ScheduleConfiguration {

  @Bean
  public ThreadPoolTaskScheduler taskScheduler() {
    ThreadPoolTaskScheduler taskScheduler = new ThreadPoolTaskScheduler();
    // Ten threads let up to ten scheduled tasks run at once, where the scheduler's default pool
    // has a single thread.
    taskScheduler.setPoolSize(10);
    return taskScheduler;
  }
}
