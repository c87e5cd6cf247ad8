package org.linphone.core;

/** Stand-in for the Linphone SDK (linphone-sdk-android): one call with a remote SIP address. */
public class Call {
    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, Connected, StreamsRunning,
        Paused, Error, End, Released
    }

    public enum Dir {
        Outgoing, Incoming
    }

    private final Core core;
    private final Address remote;
    private final Dir dir;
    private State state;

    Call(Core core, Address remote, Dir dir) {
        this.core = core;
        this.remote = remote;
        this.dir = dir;
        this.state = dir == Dir.Incoming ? State.IncomingReceived : State.OutgoingInit;
    }

    public Address getRemoteAddress() {
        return remote;
    }

    public Dir getDir() {
        return dir;
    }

    public State getState() {
        return state;
    }

    public Core getCore() {
        return core;
    }

    /** Answers an incoming call. */
    public int accept() {
        if (dir != Dir.Incoming || state != State.IncomingReceived) {
            return -1;
        }
        core.callState(this, State.Connected, "Connected");
        core.callState(this, State.StreamsRunning, "Streams running");
        return 0;
    }

    public int terminate() {
        if (state == State.End || state == State.Released) {
            return -1;
        }
        core.callState(this, State.End, "Call terminated");
        core.callState(this, State.Released, "Call released");
        return 0;
    }

    void setState(State state) {
        this.state = state;
    }
}
