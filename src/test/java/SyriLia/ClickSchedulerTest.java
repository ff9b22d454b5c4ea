package SyriLia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import net.runelite.api.MenuEntry;
import net.runelite.api.events.*;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.*;
import org.junit.jupiter.api.*;

class ClickSchedulerTest {
    private final StandInClient client = new StandInClient(new EventBus());
    private final ConfigManager configManager = new ConfigManager();
    private final ClickScheduler scheduler = StandInClient.inject(new Plugin() {
    }, client, configManager).getInstance(ClickScheduler.class);

    @BeforeEach
    void start() {
        scheduler.setDelays(1, 5, 3, 1);
        new Thread(scheduler).start();
    }

    private void tickAndQueue(int entries) throws InterruptedException {
        client.eventBus.post(new GameTick());
        for (int i = 0; i < entries; i++) {
            scheduler.addEntry(new MenuEntry(i, 34, 3, 149 << 16));
        }
        Thread.sleep(400);
    }

    @Test
    void queuedEntriesFireOneAClickUntilTheTickWindowIsUsedUp() throws Exception {
        List<Boolean> consumed = new CopyOnWriteArrayList<>();
        client.eventBus.subscribe(MenuOptionClicked.class, this, e -> consumed.add(e.isConsumed()));
        tickAndQueue(25);
        assertEquals(List.of(3, 149 << 16, 34, 0), client.actions.get(0));
        assertEquals(Collections.nCopies(20, true), consumed);
        tickAndQueue(0);
        assertEquals(25, client.actions.size());
    }

    @Test
    void aDrawnDelayAboveTheMaximumIsClamped() throws Exception {
        scheduler.setRandom(new Random() {
            @Override
            public double nextGaussian() {
                return 1e6;
            }
        });
        tickAndQueue(3);
        assertEquals(3, client.actions.size());
    }

    @Test
    void aStretchedClickLandsInsideTheStretchedWidget() throws Exception {
        client.stretched = true;
        configManager.setConfiguration("stretchedmode", "scalingFactor", 50);
        tickAndQueue(1);
        java.awt.Point click = client.clicks.get(0);
        assertTrue(StandInClient.WIDGET_BOUNDS.contains(click.x * 2 / 3, click.y * 2 / 3));
    }
}
