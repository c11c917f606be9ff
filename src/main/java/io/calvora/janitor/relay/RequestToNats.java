/*
 * Request method that returns the given NATS message unchanged and ignores the subject.
 */
package io.calvora.janitor.relay;

import io.nats.client.Message;

public class RequestToNats {

    public Message request(String subject, Message message) {

        return message;
    }

}
