package com.fenrizo;

import static org.junit.Assert.assertTrue;

import com.fenrizo.Handlers.CloseEnemiesHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import net.runelite.client.plugins.ExampleHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the example host with the world file and connects a program to the message port.
 */
public abstract class HostTest {
    /**
     * Shared by every test in a class: one host and one connection per class.
     */
    static ExampleHost host;
    static Socket socket;
    static BufferedReader reader;

    @BeforeClass
    public static void startAndConnect() throws Exception {
        host = new ExampleHost("stubs/world.json");
        host.start();
        CloseEnemiesHandler closeNpcs = (CloseEnemiesHandler) host.plugin.handlers.get("close_npcs");
        // Zeroing the range before connecting means that seeing 1500 below proves the plugin took
        // the connection.
        closeNpcs.maxDistance = 0;
        socket = new Socket(InetAddress.getLoopbackAddress(), FenriZoPlugin.PORT);
        reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        // onConnected restores the range once the plugin has taken the connection.
        await(() -> closeNpcs.maxDistance == 1500);
    }

    @AfterClass
    public static void stop() throws Exception {
        socket.close();
        host.stop();
    }

    /**
     * One tick of the host, and the line that the program reads after it.
     */
    static JsonObject tick() throws IOException {
        host.tick();
        // Blocks until the plugin writes its line for this tick.
        return JsonParser.parseString(reader.readLine()).getAsJsonObject();
    }

    static void command(String line) throws IOException {
        // A newline ends each command.
        socket.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 tries 10 ms apart, about 5 seconds in all. The condition is then asserted once
        // more, so a timeout fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
