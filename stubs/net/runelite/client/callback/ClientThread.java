// Stand-in for the game client's API.
package net.runelite.client.callback;

public class ClientThread {
    public void invoke(Runnable runnable) {
        runnable.run();
    }
}
