// Stand-in for RuneLite itself: the example host. It reads the world file named on its command line
// into the stand-in client and services, creates the plugin with Guice, starts it, hands it a GameTick
// every 600 ms and draws its overlays into overlay.png after each tick, stores "config KEY VALUE"
// lines from standard input as the settings panel would, and stops the plugin at the end of its input.
package net.runelite.client.plugins;

import com.fenrizo.FenriZoConfig;
import com.fenrizo.FenriZoPlugin;
import com.google.inject.Guice;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import lombok.extern.slf4j.Slf4j;

import net.runelite.api.Client;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.game.ItemManager;
import net.runelite.client.plugins.cluescrolls.ClueScrollPlugin;
import net.runelite.client.plugins.slayer.SlayerPluginService;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.http.api.RuneLiteAPI;

@Slf4j
public class ExampleHost
{
    /** The world file: the game's client and the services that RuneLite and its plugins provide. */
    public static class World
    {
        public Client client;
        public ItemManager itemManager = new ItemManager();
        public SlayerPluginService slayer = new SlayerPluginService();
        public ClueScrollPlugin clueScrollPlugin = new ClueScrollPlugin();
        /** Handed to the plugin as ChatMessage events on the first tick. */
        public List<ChatMessage> chatMessages = new ArrayList<>();
    }

    public final World world;
    public final FenriZoPlugin plugin = new FenriZoPlugin();
    private final ConfigManager configManager = new ConfigManager();
    private final OverlayManager overlayManager = new OverlayManager();
    private boolean chatPosted;

    public ExampleHost(String worldFile) throws IOException
    {
        try (Reader reader = Files.newBufferedReader(Paths.get(worldFile)))
        {
            world = RuneLiteAPI.GSON.fromJson(reader, World.class);
        }
        // The plugin is installed as a module too, for its @Provides config.
        Guice.createInjector(binder ->
        {
            binder.bind(Client.class).toInstance(world.client);
            binder.bind(ItemManager.class).toInstance(world.itemManager);
            binder.bind(SlayerPluginService.class).toInstance(world.slayer);
            binder.bind(ClueScrollPlugin.class).toInstance(world.clueScrollPlugin);
            binder.bind(ConfigManager.class).toInstance(configManager);
            binder.bind(OverlayManager.class).toInstance(overlayManager);
        }, plugin).injectMembers(plugin);
    }

    public void start() throws Exception
    {
        ((Plugin) plugin).startUp();
    }

    public void stop() throws Exception
    {
        ((Plugin) plugin).shutDown();
    }

    /** One game tick: the world's chat messages the first time, the GameTick event, then the overlays drawn into overlay.png. */
    public void tick()
    {
        if (!chatPosted)
        {
            chatPosted = true;
            world.chatMessages.forEach(this::post);
        }
        post(new GameTick());

        Client client = world.client;
        BufferedImage image = new BufferedImage(client.getViewportXOffset() + client.getViewportWidth(),
                client.getViewportYOffset() + client.getViewportHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        // Overlays are drawn once a tick here; RuneLite redraws them every frame.
        overlayManager.overlays.forEach(overlay -> overlay.render(graphics));
        graphics.dispose();
        try
        {
            ImageIO.write(image, "png", new File("overlay.png"));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** What the settings panel does when a setting is changed: store it, then tell the plugin. */
    public void config(String key, String value)
    {
        String group = FenriZoConfig.class.getAnnotation(ConfigGroup.class).value();
        configManager.setConfiguration(group, key, value);
        ConfigChanged event = new ConfigChanged();
        event.setGroup(group);
        event.setKey(key);
        event.setNewValue(value);
        post(event);
    }

    /** Hands the event to the plugin's subscribers for its type; as RuneLite's event bus, logs what they throw. */
    public void post(Object event)
    {
        for (Method method : plugin.getClass().getDeclaredMethods())
        {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0] == event.getClass())
            {
                try
                {
                    method.setAccessible(true);
                    method.invoke(plugin, event);
                }
                catch (ReflectiveOperationException e)
                {
                    log.error("Subscriber {} failed", method.getName(), e);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception
    {
        ExampleHost host = new ExampleHost(args[0]);
        // The client thread: the plugin is started, ticked, configured and stopped on it alone.
        ScheduledExecutorService clientThread = Executors.newSingleThreadScheduledExecutor();
        clientThread.submit(() ->
        {
            host.start();
            return null;
        }).get();
        clientThread.scheduleAtFixedRate(host::tick, 600, 600, TimeUnit.MILLISECONDS);

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine())
        {
            String[] words = line.trim().split("\\s+");
            if (words.length == 3 && words[0].equals("config"))
            {
                clientThread.submit(() -> host.config(words[1], words[2]));
            }
            else
            {
                log.warn("Expected: config KEY VALUE");
            }
        }

        clientThread.submit(() ->
        {
            host.stop();
            return null;
        }).get();
        clientThread.shutdownNow();
    }
}
