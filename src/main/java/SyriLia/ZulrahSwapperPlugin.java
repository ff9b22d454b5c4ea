package SyriLia;

import com.google.inject.Inject;
import com.google.inject.Provides;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.MenuEntry;
import net.runelite.api.NPC;
import net.runelite.api.Prayer;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;

@PluginDescriptor(name = "Zulrah Swapper")
public class ZulrahSwapperPlugin extends Plugin {
    private static final int ZULRAH_GREEN = 2042;
    private static final int ZULRAH_BLUE = 2044;

    private static final int VENGEANCE_ACTIVE = 2450;
    private static final int VENGEANCE_COOLDOWN = 2451;

    private static final int WIDGET_ACTION = 57;
    private static final int WEAR_ACTION = 34;
    private static final int PRAYER_WIDGET = 541 << 16;
    private static final int PROTECT_FROM_MAGIC_CHILD = 17;
    private static final int PROTECT_FROM_MISSILES_CHILD = 18;
    private static final int INVENTORY_WIDGET = 149 << 16;
    private static final int VENGEANCE_WIDGET = 218 << 16 | 137;

    @Inject
    private Client client;
    @Inject
    private EventBus eventBus;
    @Inject
    private ZulrahSwapperConfig config;
    @Inject
    ClickScheduler clickScheduler;

    private Thread clickThread;
    private int lastForm = -1;

    @Provides
    ZulrahSwapperConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(ZulrahSwapperConfig.class);
    }

    @Override
    protected void startUp() {
        eventBus.subscribe(GameTick.class, this, e -> this.onGameTick());
        clickScheduler.setRunning(true);
        clickThread = new Thread(clickScheduler);
        clickThread.start();
    }

    @Override
    protected void shutDown() throws InterruptedException {
        eventBus.unregister(this);
        clickThread.interrupt();
        clickThread.join();
    }

    private void onGameTick() {
        clickScheduler.setDelays(config.getMiniDelay(), config.getMaxiDelay(), config.getDelayTarget(), config.getDelayDeviation());

        int form = client.getNpcs().stream().mapToInt(NPC::getId)
                .filter(id -> id >= ZULRAH_GREEN && id <= ZULRAH_BLUE).findFirst().orElse(-1);
        if (form != -1 && form != lastForm) {
            if (form == ZULRAH_GREEN) {
                queuePrayer(Prayer.PROTECT_FROM_MISSILES, PROTECT_FROM_MISSILES_CHILD);
            } else if (form == ZULRAH_BLUE) {
                queuePrayer(Prayer.PROTECT_FROM_MAGIC, PROTECT_FROM_MAGIC_CHILD);
            }

            if (config.isUseOffensives()) {
                if (form == ZULRAH_BLUE) {
                    queuePrayer(config.getRangePrayer().prayer, config.getRangePrayer().widgetChild);
                } else {
                    queuePrayer(config.getMagePrayer().prayer, config.getMagePrayer().widgetChild);
                }
            }

            queueGear(form == ZULRAH_BLUE ? config.getRangeGearswap() : config.getMageGearswap());
        }
        lastForm = form;

        if (form != -1 && config.isAutoVeng()
                && client.getVarbitValue(VENGEANCE_ACTIVE) == 0 && client.getVarbitValue(VENGEANCE_COOLDOWN) == 0) {
            clickScheduler.addEntry(new MenuEntry(1, WIDGET_ACTION, -1, VENGEANCE_WIDGET));
        }
    }

    private void queuePrayer(Prayer prayer, int widgetChild) {
        if (!client.isPrayerActive(prayer)) {
            clickScheduler.addEntry(new MenuEntry(1, WIDGET_ACTION, -1, PRAYER_WIDGET | widgetChild));
        }
    }

    private void queueGear(String itemIds) {
        Item[] items = client.getItemContainer(InventoryID.INVENTORY).getItems();
        for (String itemId : itemIds.split(",")) {
            for (int slot = 0; slot < items.length; slot++) {
                if (itemId.trim().equals(String.valueOf(items[slot].getId()))) {
                    clickScheduler.addEntry(new MenuEntry(items[slot].getId(), WEAR_ACTION, slot, INVENTORY_WIDGET));
                    break;
                }
            }
        }
    }
}
