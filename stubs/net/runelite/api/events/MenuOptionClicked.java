// Stand-in for the game client's API.
package net.runelite.api.events;

public class MenuOptionClicked {
    private boolean consumed;

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
