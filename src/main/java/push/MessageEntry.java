/*
 * Pairs a Message with the MessageSource it came from, both fixed at construction.
 */
package push;

import ie.nordavex.extremepush.api.model.Message;

public final class MessageEntry {

    public final MessageSource source;
    public final Message message;

    public MessageEntry(MessageSource source, Message message) {
        this.source = source;
        this.message = message;
    }
}
