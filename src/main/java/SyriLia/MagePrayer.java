package SyriLia;

import net.runelite.api.Prayer;

public enum MagePrayer {
    AUGURY(Prayer.AUGURY, 32),
    MYSTIC_MIGHT(Prayer.MYSTIC_MIGHT, 28);

    final Prayer prayer;
    final int widgetChild;

    MagePrayer(Prayer prayer, int widgetChild) {
        this.prayer = prayer;
        this.widgetChild = widgetChild;
    }
}
