/*
 * Sends a byte payload to a named topic and returns a string reply.
 */
package io.calvora.janitor.proxy;

public interface Request {

    String request(String topic, byte[] data);
}
