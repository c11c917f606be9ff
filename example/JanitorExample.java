/*
 * Starts the janitor package in a Spring annotation context with one conditional listener and
 * prints which mode-dependent beans took effect. It then publishes a JanitorStreamEvent for each
 * key=text argument, and the listener prints only the events routed to orders.
 */
import io.calvora.accent.domain.trail.TrailMessage;
import io.calvora.janitor.aspect.annotation.EventHandler;
import io.calvora.janitor.configuration.LocalConfiguration;
import io.calvora.janitor.proxy.JanitorStreamEvent;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

/** Starts the janitor in a Spring context as a host application does, and publishes one event per argument. */
public class JanitorExample {

    public static class Note extends TrailMessage {
        public String text;
    }

    public static class OrdersListener {
        /**
         * The SpEL condition reads the routing key of the handler's first argument, so an argument
         * like orders=x reaches this method and billing=x does not.
         */
        @EventHandler(condition = "#root.args[0].routingKey == 'orders'")
        public void handle(JanitorStreamEvent event) {
            System.out.println("handled " + event);
            // toString yields JSON that fromJson parses back into an event with the same routing
            // key.
            System.out.println("routing key read back: " + JanitorStreamEvent.fromJson(event.toString()).getRoutingKey());
        }
    }

    public static void main(String[] args) {
        // The source launcher loads this file's classes in a loader of its own; Jackson finds Note through it.
        Thread.currentThread().setContextClassLoader(JanitorExample.class.getClassLoader());
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.scan("io.calvora.janitor");
            context.register(OrdersListener.class);
            context.refresh();

            System.out.println("mode: " + context.getEnvironment().getProperty("nara.janitor.mode", "(unset)"));
            System.out.println("LocalConfiguration active: " + (context.getBeanNamesForType(LocalConfiguration.class).length > 0));
            System.out.println(context.getBeansOfType(ThreadPoolTaskScheduler.class).values().stream()
                    .map(scheduler -> "task scheduler pool size: " + scheduler.getScheduledThreadPoolExecutor().getCorePoolSize())
                    .findFirst().orElse("no task scheduler"));

            for (String arg : args) {
                // The limit of 2 splits only at the first '=', so orders=a=b gives key orders and
                // text a=b. An argument with no '=' leaves pair[1] out of range.
                String[] pair = arg.split("=", 2);
                Note note = new Note();
                note.text = pair[1];
                JanitorStreamEvent event = new JanitorStreamEvent(note);
                event.setRoutingKey(pair[0]);
                context.publishEvent(event);
            }
        }
    }
}
