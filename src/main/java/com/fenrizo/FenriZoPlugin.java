/*
 * Publishes game state from a set of named handlers to programs on this machine, and lets those
 * programs switch handlers on and off. startUp sets the static instance that handlers use to reach
 * the client, registers the handlers and applies the settings, and only then opens the port. The
 * port's accept thread adds each connection and starts a reader thread for its commands. On each
 * game tick the enabled handlers update, and if a program is connected their data goes out as one
 * JSON line keyed by handler name. The handler map and its enabled flags are shared by the game
 * thread, the settings listener and the connection threads.
 */
package com.fenrizo;

import com.fenrizo.Handlers.AnimationHandler;
import com.fenrizo.Handlers.BaseHandler;
import com.fenrizo.Handlers.CameraHandler;
import com.fenrizo.Handlers.ChatHandler;
import com.fenrizo.Handlers.CloseEnemiesHandler;
import com.fenrizo.Handlers.CloseObjectsHandler;
import com.fenrizo.Handlers.ClosePlayersHandler;
import com.fenrizo.Handlers.CloseWallsHandler;
import com.fenrizo.Handlers.ClueScrollHandler;
import com.fenrizo.Handlers.DebugHandler;
import com.fenrizo.Handlers.GameHandler;
import com.fenrizo.Handlers.ItemContainerHandler;
import com.fenrizo.Handlers.LootHandler;
import com.fenrizo.Handlers.NpcHandler;
import com.fenrizo.Handlers.ProjectilesHandler;
import com.fenrizo.Handlers.ShopHandler;
import com.fenrizo.Handlers.SkillsHandler;
import com.fenrizo.Handlers.SlayerHandler;
import com.fenrizo.Handlers.StatusHandler;
import com.fenrizo.Handlers.UIHandler;
import com.fenrizo.Handlers.UIMenuHandler;
import com.fenrizo.Handlers.ViewportHandler;
import com.google.gson.JsonObject;
import com.google.inject.Provides;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import lombok.extern.slf4j.Slf4j;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.game.ItemManager;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.plugins.cluescrolls.ClueScrollPlugin;
import net.runelite.client.plugins.slayer.SlayerPluginService;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.http.api.RuneLiteAPI;

/**
 * Each game tick, sends the data of every enabled handler as one JSON line to each program
 * connected to the message port, and takes their "set enable_handlers/disable_handlers" commands.
 */
@Slf4j
@PluginDescriptor(name = "FenriZo")
public class FenriZoPlugin extends Plugin {
    /**
     * The message port, on 127.0.0.1 only.
     */
    public static final int PORT = 12555;

    /**
     * Set by startUp and cleared by shutDown; handlers reach the client and item manager through
     * it, so the static getters return null while the plugin is stopped.
     */
    public static FenriZoPlugin instance;

    /**
     * A LinkedHashMap keeps registration order, so handlers tick in that order and their keys
     * appear in that order in each JSON line. Keys come from each handler's getName, and a second
     * handler with the same name would replace the first.
     */
    public final Map<String, BaseHandler> handlers = new LinkedHashMap<>();

    @Inject
    private Client client;

    @Inject
    private ItemManager itemManager;

    @Inject
    private OverlayManager overlayManager;

    @Inject
    private DebugOverlay debugOverlay;

    @Inject
    private FenriZoConfig config;

    @Inject
    private SlayerPluginService slayerPluginService;

    @Inject
    private ClueScrollPlugin clueScrollPlugin;

    /**
     * Held in a field as well as in the map because chat messages reach it through onChatMessage
     * rather than through its tick.
     */
    private final ChatHandler chatHandler = new ChatHandler();

    private ServerSocket serverSocket;
    /**
     * Written by the accept thread and the reader threads and iterated on the game thread; being
     * copy-on-write, the list lets a socket be removed while a loop walks its snapshot.
     */
    private final List<Socket> connections = new CopyOnWriteArrayList<>();

    @Provides
    FenriZoConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(FenriZoConfig.class);
    }

    public static Client getClient() {
        return instance == null ? null : instance.client;
    }

    public static ItemManager getItemManager() {
        return instance == null ? null : instance.itemManager;
    }

    @Override
    protected void startUp() throws Exception {
        // Must be set before any handler ticks, since handlers read the client through getClient.
        instance = this;
        // The client type is picked by reflection, so the same build runs against either API.
        Compat.init(client, hasTopLevelWorldView() ? RuneLiteType.OSRS : RuneLiteType.NearReality);

        register(new AnimationHandler());
        register(new CloseEnemiesHandler());
        register(new ItemContainerHandler("bank", InventoryID.BANK));
        register(new ItemContainerHandler("inventory", InventoryID.INVENTORY));
        register(new ItemContainerHandler("equipment", InventoryID.EQUIPMENT));
        register(new ShopHandler());
        register(new LootHandler());
        register(new ClosePlayersHandler());
        register(new CloseObjectsHandler(config));
        register(new CloseWallsHandler());
        register(new ProjectilesHandler());
        register(new NpcHandler());
        register(new CameraHandler());
        register(chatHandler);
        register(new GameHandler());
        register(new SkillsHandler());
        register(new SlayerHandler(slayerPluginService));
        register(new StatusHandler());
        register(new UIHandler());
        register(new UIMenuHandler());
        register(new ViewportHandler());
        register(new DebugHandler());
        register(new ClueScrollHandler(clueScrollPlugin));
        // Runs after all registrations because it looks each handler up by name; a name with no
        // registered handler would make get return null and setEnabled throw.
        applyConfig();

        overlayManager.add(debugOverlay);
        // Opened last, so a program cannot connect and trigger onConnected before the handlers
        // exist. If the port is already in use, the ServerSocket constructor throws out of
        // startUp.
        openPort();
    }

    @Override
    protected void shutDown() throws Exception {
        // Once the server socket is closed, the blocked accept throws, and the accept loop ends
        // because isClosed is now true.
        serverSocket.close();
        for (Socket socket : connections) {
            // Closing a connection ends its reader thread's readLine, and that thread then removes
            // the socket itself.
            socket.close();
        }
        connections.clear();
        overlayManager.remove(debugOverlay);
        handlers.clear();
        // From here on getClient and getItemManager return null.
        instance = null;
    }

    /**
     * Only the OSRS client's API has a top-level world view.
     */
    private static boolean hasTopLevelWorldView() {
        try {
            // getMethod throws NoSuchMethodException when the public method is absent, which
            // answers the question without calling the method.
            Client.class.getMethod("getTopLevelWorldView");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private void register(BaseHandler handler) {
        handlers.put(handler.getName(), handler);
    }

    /**
     * Switches each handler as its setting says; animation has no setting.
     */
    private void applyConfig() {
        // Each call sets the flag outright, so a change to any setting in the group also overrides
        // earlier port commands for every handler listed here.
        handlers.get("close_npcs").setEnabled(config.enableCloseNPCsHandler());
        handlers.get("bank").setEnabled(config.enableBankHandler());
        handlers.get("inventory").setEnabled(config.enableInventoryHandler());
        handlers.get("equipment").setEnabled(config.enableEquipmentHandler());
        handlers.get("shop").setEnabled(config.enableShopHandler());
        handlers.get("loot").setEnabled(config.enableLootHandler());
        handlers.get("close_players").setEnabled(config.enableClosePlayersHandler());
        handlers.get("close_objects").setEnabled(config.enableCloseObjectsHandler());
        handlers.get("close_walls").setEnabled(config.enableCloseWallsHandler());
        handlers.get("projectiles").setEnabled(config.enableProjectilesHandler());
        handlers.get("npc").setEnabled(config.enableNpcHandler());
        handlers.get("camera").setEnabled(config.enableCameraHandler());
        handlers.get("chat").setEnabled(config.enableChatHandler());
        handlers.get("game").setEnabled(config.enableGameHandler());
        handlers.get("skills").setEnabled(config.enableSkillsHandler());
        handlers.get("slayer").setEnabled(config.enableSlayerHandler());
        handlers.get("status").setEnabled(config.enableStatusHandler());
        handlers.get("ui").setEnabled(config.enableUIHandler());
        handlers.get("ui_menu").setEnabled(config.enableUIMenuHandler());
        handlers.get("viewport").setEnabled(config.enableViewportHandler());
        handlers.get("debug").setEnabled(config.enableDebugHandler());
        handlers.get("clue_scroll").setEnabled(config.enableClueScrollHandler());
    }

    @Subscribe
    public void onConfigChanged(ConfigChanged event) {
        // Only changes in this plugin's config group re-apply the switches, and all of them are
        // re-read whichever key changed.
        if ("FenriZo".equals(event.getGroup())) {
            applyConfig();
        }
    }

    @Subscribe
    public void onChatMessage(ChatMessage event) {
        chatHandler.onChatMessage(event);
    }

    @Subscribe
    public void onGameTick(GameTick tick) {
        // Runs on the game thread; handlers tick even with no program connected, so their data is
        // current when one connects.
        for (BaseHandler handler : handlers.values()) {
            if (handler.isEnabled()) {
                handler.tick();
            }
        }
        // With no program connected, data that is handed out once waits for the first one.
        if (connections.isEmpty()) {
            return;
        }

        // The enabled flag is checked again here, so a command that arrives between the two loops
        // already takes effect on this line.
        JsonObject message = new JsonObject();
        for (BaseHandler handler : handlers.values()) {
            if (handler.isEnabled()) {
                message.add(handler.getName(), RuneLiteAPI.GSON.toJsonTree(handler.getData()));
            }
        }

        // The whole tick becomes one newline-terminated UTF-8 line, so a program reads one tick
        // per readLine. Gson writes the JSON compactly and escapes newlines inside strings.
        byte[] line = (message + "\n").getBytes(StandardCharsets.UTF_8);
        for (Socket socket : connections) {
            try {
                // Writes happen on the game thread, to each program in turn; a failed write drops
                // only that program.
                socket.getOutputStream().write(line);
            } catch (IOException e) {
                log.info("Program disconnected: {}", e.getMessage());
                // Removing inside the loop is allowed because the loop walks the copy-on-write
                // snapshot.
                connections.remove(socket);
            }
        }
    }

    private void openPort() throws IOException {
        // Allows a backlog of 50 pending connections and binds to the loopback address, so only
        // programs on this machine can connect.
        serverSocket = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptConnections, "FenriZo port");
        // A daemon thread does not keep the JVM alive after the client exits.
        thread.setDaemon(true);
        thread.start();
    }

    private void acceptConnections() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                // Added before onConnected runs, so the next tick already writes to this program.
                connections.add(socket);
                // Runs on this accept thread, not the game thread, once per new connection, and
                // for every registered handler, enabled or not.
                handlers.values().forEach(BaseHandler::onConnected);
                // Each connection gets its own reader thread, so a program that sends nothing
                // never blocks the accept loop or the other programs.
                Thread thread = new Thread(() -> readCommands(socket), "FenriZo connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // After shutDown closes the socket, accept throws here and the loop test then ends
                // the thread; other accept failures simply retry.
                log.debug("Message port closed", e);
            }
        }
    }

    private void readCommands(Socket socket) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            // Each line is one command; reading stops when the program closes its side and
            // readLine returns null.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                onCommand(line);
            }
        } catch (IOException e) {
            log.debug("Connection closed", e);
        }
        // Reached both on end of stream and on a read error; by then try-with-resources has closed
        // the reader, and with it the socket.
        connections.remove(socket);
    }

    /**
     * "set enable_handlers NAME[,NAME...]" or "set disable_handlers NAME[,NAME...]"; anything else,
     * and an unknown name, is logged and ignored.
     */
    private void onCommand(String line) {
        // Trimming first keeps leading whitespace from producing an empty first word. Example:
        // "set disable_handlers nothing,close_npcs" gives three words, enable is false, "nothing"
        // is logged as unknown and close_npcs is switched off.
        String[] words = line.trim().split("\\s+");
        boolean enable = words.length == 3 && words[1].equals("enable_handlers");
        // Names must be joined by commas with no spaces, because a space adds a word and the whole
        // line is then ignored; an empty line also fails the three-word test.
        if (words.length != 3 || !words[0].equals("set") || !(enable || words[1].equals("disable_handlers"))) {
            log.warn("Ignoring unknown command: {}", line);
            return;
        }
        for (String name : words[2].split(",")) {
            BaseHandler handler = handlers.get(name);
            if (handler == null) {
                log.warn("Ignoring unknown handler: {}", name);
            } else {
                // Runs on the connection thread; BaseHandler's flag is volatile, so the game
                // thread sees the change on its next tick.
                handler.setEnabled(enable);
            }
        }
    }
}
