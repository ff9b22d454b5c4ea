// Stand-in for the game client's API.
package net.runelite.api.widgets;

import java.awt.Rectangle;

public interface Widget {
    Rectangle getBounds();
}
