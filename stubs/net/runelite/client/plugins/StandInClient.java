// Stand-in for the game client: a canvas whose mouse press fires the menu option under it, the widget
// that clicks aim at, game state to set, and a start that plays a tick script through the plug-in.
package net.runelite.client.plugins;

import SyriLia.ZulrahSwapperPlugin;
import com.google.inject.Guice;
import com.google.inject.Injector;
import java.awt.Canvas;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.runelite.api.*;
import net.runelite.api.events.*;
import net.runelite.api.widgets.Widget;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;

public class StandInClient implements Client {
    public static final Rectangle WIDGET_BOUNDS = new Rectangle(545, 80, 30, 30);
    public final EventBus eventBus;
    public final List<NPC> npcs = new CopyOnWriteArrayList<>();
    public final Set<Prayer> activePrayers = ConcurrentHashMap.newKeySet();
    public final Map<Integer, Integer> varbits = new ConcurrentHashMap<>();
    public final List<java.awt.Point> clicks = new CopyOnWriteArrayList<>();
    public final List<List<Integer>> actions = new CopyOnWriteArrayList<>();
    private volatile Item[] inventory = new Item[0];
    public volatile boolean stretched;
    private final Canvas canvas = new Canvas();

    public StandInClient(EventBus eventBus) {
        this.eventBus = eventBus;
        canvas.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                clicks.add(e.getPoint());
                System.out.println("click at " + e.getX() + "," + e.getY());
                eventBus.post(new MenuOptionClicked());
            }
        });
    }

    public static void main(String[] args) throws Exception {
        StandInClient client = new StandInClient(new EventBus());
        ConfigManager configManager = new ConfigManager();
        configManager.load(Path.of(args[0]));
        Plugin plugin = new ZulrahSwapperPlugin();
        inject(plugin, client, configManager);
        plugin.startUp();
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] tick = line.trim().split("\\s+");
            client.npcs.clear();
            if (!tick[0].equals("-")) {
                int npcId = Integer.parseInt(tick[0]);
                client.npcs.add(() -> npcId);
            }
            client.setInventory(Arrays.stream(tick[1].split(",")).mapToInt(Integer::parseInt).toArray());
            client.varbits.clear();
            for (String varbit : Arrays.copyOfRange(tick, 2, tick.length)) {
                String[] pair = varbit.split("=");
                client.varbits.put(Integer.parseInt(pair[0]), Integer.parseInt(pair[1]));
            }
            System.out.println("game tick: " + line);
            client.eventBus.post(new GameTick());
            Thread.sleep(600);
        }
        plugin.shutDown();
    }

    public static Injector inject(Plugin plugin, StandInClient client, ConfigManager configManager) {
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(client);
            binder.bind(ConfigManager.class).toInstance(configManager);
            binder.bind(EventBus.class).toInstance(client.eventBus);
            binder.bind(ClientThread.class).toInstance(new ClientThread());
        }, plugin);
        injector.injectMembers(plugin);
        return injector;
    }

    public void setInventory(int... itemIds) {
        inventory = Arrays.stream(itemIds).mapToObj(id -> (Item) () -> id).toArray(Item[]::new);
    }

    @Override
    public Widget getWidget(int groupId, int childId) {
        return groupId == 160 && childId == 2 ? () -> WIDGET_BOUNDS : null;
    }

    @Override
    public void setShowMouseCross(boolean show) {
    }

    @Override
    public Point getMouseCanvasPosition() {
        return new Point(0, 0);
    }

    @Override
    public boolean isStretchedEnabled() {
        return stretched;
    }

    @Override
    public Canvas getCanvas() {
        return canvas;
    }

    @Override
    public void invokeMenuAction(int param0, int param1, int opcode, int identifier, String option, String target, int x, int y) {
        actions.add(List.of(param0, param1, opcode, identifier));
        System.out.printf("menu action: param0=%d param1=%d opcode=%d identifier=%d%n", param0, param1, opcode, identifier);
    }

    @Override
    public List<NPC> getNpcs() {
        return npcs;
    }

    @Override
    public ItemContainer getItemContainer(InventoryID inventoryId) {
        return () -> inventory;
    }

    @Override
    public boolean isPrayerActive(Prayer prayer) {
        return activePrayers.contains(prayer);
    }

    @Override
    public int getVarbitValue(int varbit) {
        return varbits.getOrDefault(varbit, 0);
    }
}
