package SyriLia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.runelite.api.Prayer;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.StandInClient;
import org.junit.jupiter.api.*;

class ZulrahSwapperPluginTest {
    private static final List<Integer> PROTECT_FROM_MISSILES = prayer(18);
    private static final List<Integer> MYSTIC_MIGHT = prayer(28);
    private static final List<Integer> RIGOUR = prayer(31);
    private static final List<Integer> AUGURY = prayer(32);

    private final StandInClient client = new StandInClient(new EventBus());
    private final ConfigManager configManager = new ConfigManager();
    private final ZulrahSwapperPlugin plugin = new ZulrahSwapperPlugin();

    private static List<Integer> prayer(int widgetChild) {
        return List.of(-1, 541 << 16 | widgetChild, 57, 1);
    }

    private static List<Integer> wear(int itemId, int slot) {
        return List.of(slot, 149 << 16, 34, itemId);
    }

    private void set(String key, Object value) {
        configManager.setConfiguration("ZulrahSwapperConfig", key, value);
    }

    private List<List<Integer>> tick(int... npcIds) throws InterruptedException {
        client.npcs.clear();
        for (int npcId : npcIds) {
            client.npcs.add(() -> npcId);
        }
        client.actions.clear();
        client.eventBus.post(new GameTick());
        Thread.sleep(300);
        return List.copyOf(client.actions);
    }

    @BeforeEach
    void startUp() {
        set("miniDelay", 1);
        set("maxiDelay", 5);
        set("target", 2);
        set("veng", false);
        StandInClient.inject(plugin, client, configManager);
        plugin.startUp();
    }

    @AfterEach
    void shutDown() throws InterruptedException {
        plugin.shutDown();
    }

    @Test
    void eachNewFormSwapsProtectionOffensivePrayerAndGear() throws Exception {
        set("magePray", "MYSTIC_MIGHT");
        set("mage", "101, 102");
        set("range", "201");
        client.setInventory(201, 101, 999);
        assertEquals(List.of(PROTECT_FROM_MISSILES, MYSTIC_MIGHT, wear(101, 1)), tick(2042));
        assertEquals(List.of(), tick(2042));

        client.activePrayers.add(Prayer.PROTECT_FROM_MAGIC);
        assertEquals(List.of(RIGOUR, wear(201, 0)), tick(2044));
        set("useOffensives", false);
        assertEquals(List.of(wear(101, 1)), tick(2043));
    }

    @Test
    void vengeanceIsCastWhileZulrahIsThereAndItIsNeitherActiveNorCoolingDown() throws Exception {
        set("veng", true);
        set("useOffensives", false);
        assertEquals(List.of(), tick());
        assertEquals(List.of(List.of(-1, 218 << 16 | 137, 57, 1)), tick(2043));
        client.varbits.put(2450, 1);
        assertEquals(List.of(), tick(2043));
        client.varbits.put(2450, 0);
        client.varbits.put(2451, 1);
        assertEquals(List.of(), tick(2043));
    }

    @Test
    void delaysFollowTheSettingsWhileItRuns() throws Exception {
        set("maxiDelay", 9);
        set("deviation", 7);
        tick();
        ClickScheduler scheduler = plugin.clickScheduler;
        assertEquals(List.of(1, 9, 2, 7), List.of(scheduler.getMinDelay(), scheduler.getMaxDelay(), scheduler.getTargetDelay(), scheduler.getDeviation()));
    }

    @Test
    void shutDownStopsTheSwapsAndStartUpResumesThem() throws Exception {
        plugin.shutDown();
        assertEquals(List.of(), tick(2042));
        plugin.startUp();
        assertEquals(List.of(PROTECT_FROM_MISSILES, AUGURY), tick(2042));
    }
}
