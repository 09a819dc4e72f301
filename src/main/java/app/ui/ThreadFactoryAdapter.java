package app.ui;

import app.ui.ps2;

public class ThreadFactoryAdapter implements ps2 {
    public final ThreadFactoryOwner owner;

    public ThreadFactoryAdapter(ThreadFactoryOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Every call forwards to createThread with the owner given at construction.
        return ThreadFactoryOwner.createThread(this.owner);
    }
}
