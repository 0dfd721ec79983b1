package app.bytes;

/** How long a Source may block. Nothing in this package blocks, so only NONE is offered. */
public class Timeout {
    /** No deadline: wait as long as needed. */
    public static final Timeout NONE = new Timeout();
}
