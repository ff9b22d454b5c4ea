package SyriLia;

import com.google.inject.Inject;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.runelite.api.Client;
import net.runelite.api.MenuEntry;
import net.runelite.api.Point;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.widgets.Widget;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.stretchedmode.StretchedModeConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClickScheduler implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(ClickScheduler.class);
    private final Client client;
    private final ConfigManager configManager;
    private final EventBus eventBus;
    private final ClientThread clientThread;

    private final List<MenuEntry> menuEntries;
    private MenuEntry currentEntry;
    private Rectangle clickBounds;
    private Widget widget;
    private Random random;

    private boolean active;
    private volatile boolean running;
    private int ticksLeft;
    private int maxDelay;
    private int minDelay;
    private int targetDelay;
    private int deviation;

    @Inject
    ClickScheduler(Client client, ConfigManager configManager, EventBus eventBus, ClientThread clientThread) {
        this.eventBus = eventBus;
        this.client = client;
        this.configManager = configManager;
        this.clientThread = clientThread;

        this.menuEntries = Collections.synchronizedList(new ArrayList<>());

        this.running = true;

        /*absolute min*/
        this.minDelay = 20;
        /*absolute max*/
        this.maxDelay = 150;
        /*target delay*/
        this.targetDelay = 60;
        /*AKA spread*/
        this.deviation = 10;

        this.widget = null;
        this.clickBounds = null;
        this.currentEntry = null;

        this.random = new Random();

        eventBus.subscribe(MenuOptionClicked.class, this, e -> this.onMenuOptionClicked(e));
        eventBus.subscribe(GameTick.class, this, e -> this.onGameTick(e));
    }

    @Override
    public void run() {
        while (running) {
            // Only click while the tick window is still open
            if (!this.menuEntries.isEmpty() && ticksLeft > 0) {
                this.currentEntry = menuEntries.remove(0);
                this.sendClick();
            }

            if (pauseForDelay()) {
                return;
            }
        }
    }

    private void onGameTick(GameTick event) {
        this.ticksLeft = 20;

        this.widget = client.getWidget(160, 2);
        this.clickBounds = widget == null ? null : widget.getBounds();
    }

    private void onMenuOptionClicked(MenuOptionClicked event) {
        if (ticksLeft > 0) {
            ticksLeft--;
        }

        if (currentEntry == null) return;

        dispatch(currentEntry);
        currentEntry = null;
        event.consume();
    }

    public void setDelays(int minDelay, int maxDelay, int targetDelay, int deviation) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.targetDelay = targetDelay;
        this.deviation = deviation;
    }

    private long nextDelay() {
        double delay = Math.round(random.nextGaussian() * deviation + targetDelay);
        delay = clampDelay(delay);
        return (long) delay;
    }

    private double clampDelay(double delay) {
        return Math.max(minDelay, Math.min(maxDelay, delay));
    }

    public void addEntry(MenuEntry entry) {
        this.menuEntries.add(entry);
    }

    private void dispatch(MenuEntry entry) {
        clientThread.invoke(() -> {
            client.invokeMenuAction(entry.getParam0(), entry.getParam1(), entry.getOpcode(), entry.getIdentifier(), "", "", 0, 0);
        });
    }

    private boolean pauseForDelay() {
        long delay = this.nextDelay();

        try {
            Thread.sleep(delay);
            return false;
        } catch (InterruptedException e) {
            running = false;
            return true;
        }
    }

    private void sendClick() {
        client.setShowMouseCross(false);

        Point clickPoint = this.client.getMouseCanvasPosition();
        if (widget != null) {
            clickPoint = randomPointIn(clickBounds);
        }

        // randomPointIn has already stretched a point on the widget
        if (this.client.isStretchedEnabled() && widget == null) {
            StretchedModeConfig config = this.configManager.getConfig(StretchedModeConfig.class);
            double stretchRatio = 1 + ((double) config.scalingFactor() / 100);

            MouseEvent pressEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, (int) (clickPoint.getX() * stretchRatio), (int) (clickPoint.getY() * stretchRatio), 1, false, 1);
            client.getCanvas().dispatchEvent(pressEvent);

            MouseEvent releaseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, (int) (clickPoint.getX() * stretchRatio), (int) (clickPoint.getY() * stretchRatio), 1, false, 1);
            client.getCanvas().dispatchEvent(releaseEvent);

            MouseEvent clickEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, (int) (clickPoint.getX() * stretchRatio), (int) (clickPoint.getY() * stretchRatio), 1, false, 1);
            client.getCanvas().dispatchEvent(clickEvent);
        } else {
            MouseEvent pressEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, clickPoint.getX(), clickPoint.getY(), 1, false, 1);
            client.getCanvas().dispatchEvent(pressEvent);

            MouseEvent releaseEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, clickPoint.getX(), clickPoint.getY(), 1, false, 1);
            client.getCanvas().dispatchEvent(releaseEvent);

            MouseEvent clickEvent = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, clickPoint.getX(), clickPoint.getY(), 1, false, 1);
            client.getCanvas().dispatchEvent(clickEvent);
        }

        client.setShowMouseCross(true);
    }

    private Point randomPointIn(Rectangle bounds) {
        int baseX = (int) (bounds.getX() + randomInt((int) bounds.getWidth() / 6 * -1, (int) bounds.getWidth() / 6) + bounds.getWidth() / 2);
        int baseY = (int) (bounds.getY() + randomInt((int) bounds.getHeight() / 6 * -1, (int) bounds.getHeight() / 6) + bounds.getHeight() / 2);

        if (client.isStretchedEnabled()) {
            StretchedModeConfig configStretch = configManager.getConfig(StretchedModeConfig.class);
            double stretchRatio = 1 + ((double) configStretch.scalingFactor() / 100);

            baseX = (int) (baseX * stretchRatio);
            baseY = (int) (baseY * stretchRatio);
        }

        return new Point(baseX, baseY);
    }

    private static int randomInt(int min, int max) {
        return ((int) ((Math.random() * (max - min + 1)) + min));
    }

    public Client getClient() {
        return this.client;
    }

    public ConfigManager getConfigManager() {
        return this.configManager;
    }

    public EventBus getEventBus() {
        return this.eventBus;
    }

    public ClientThread getClientThread() {
        return this.clientThread;
    }

    public List<MenuEntry> getMenuEntries() {
        return this.menuEntries;
    }

    public MenuEntry getCurrentEntry() {
        return this.currentEntry;
    }

    public Rectangle getClickBounds() {
        return this.clickBounds;
    }

    public Widget getWidget() {
        return this.widget;
    }

    public Random getRandom() {
        return this.random;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isRunning() {
        return this.running;
    }

    public int getTicksLeft() {
        return this.ticksLeft;
    }

    public int getMaxDelay() {
        return this.maxDelay;
    }

    public int getMinDelay() {
        return this.minDelay;
    }

    public int getTargetDelay() {
        return this.targetDelay;
    }

    public int getDeviation() {
        return this.deviation;
    }

    public void setCurrentEntry(MenuEntry currentEntry) {
        this.currentEntry = currentEntry;
    }

    public void setClickBounds(Rectangle clickBounds) {
        this.clickBounds = clickBounds;
    }

    public void setWidget(Widget widget) {
        this.widget = widget;
    }

    public void setRandom(Random random) {
        this.random = random;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setTicksLeft(int ticksLeft) {
        this.ticksLeft = ticksLeft;
    }

    public void setMaxDelay(int maxDelay) {
        this.maxDelay = maxDelay;
    }

    public void setMinDelay(int minDelay) {
        this.minDelay = minDelay;
    }

    public void setTargetDelay(int targetDelay) {
        this.targetDelay = targetDelay;
    }

    public void setDeviation(int deviation) {
        this.deviation = deviation;
    }
}
