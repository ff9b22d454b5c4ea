package SyriLia;

import net.runelite.api.Prayer;

public enum RangePrayer {
    RIGOUR(Prayer.RIGOUR, 31),
    EAGLE_EYE(Prayer.EAGLE_EYE, 27);

    final Prayer prayer;
    final int widgetChild;

    RangePrayer(Prayer prayer, int widgetChild) {
        this.prayer = prayer;
        this.widgetChild = widgetChild;
    }
}
