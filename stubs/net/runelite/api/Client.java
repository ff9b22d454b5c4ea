// Stand-in for the game client's API.
package net.runelite.api;

import java.awt.Canvas;
import java.util.List;
import net.runelite.api.widgets.Widget;

public interface Client {
    Widget getWidget(int groupId, int childId);

    void setShowMouseCross(boolean show);

    Point getMouseCanvasPosition();

    boolean isStretchedEnabled();

    Canvas getCanvas();

    void invokeMenuAction(int param0, int param1, int opcode, int identifier, String option, String target, int x, int y);

    List<NPC> getNpcs();

    ItemContainer getItemContainer(InventoryID inventory);

    boolean isPrayerActive(Prayer prayer);

    int getVarbitValue(int varbit);
}
