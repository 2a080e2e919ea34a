// Plain stand-in launcher that plays the mod loader and the game, not the real ones: it reads the
// mod's fabric.mod.json, calls its entrypoints, then takes typed commands one a line.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

public class Launcher {
    public final class_310 client;

    public Launcher(int width, int height) throws ReflectiveOperationException {
        client = new class_310(width, height);
        for (Object entrypoint : entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("datagen")) {
            for (Object entrypoint : entrypoints("fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
            }
            return;
        }
        Launcher game = args.length >= 2
                ? new Launcher(Integer.parseInt(args[0]), Integer.parseInt(args[1]))
                : new Launcher(480, 540);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            game.run(line.trim());
        }
    }

    private static List<Object> entrypoints(String kind) throws ReflectiveOperationException {
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(
                Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8));
        List<Object> created = new ArrayList<>();
        // Each entry is read as a plain class name and built with its no-argument constructor. The
        // real loader also accepts object entries with an adapter and value, and field or method
        // references. It also gives no entrypoints for a kind absent from fabric.mod.json, while
        // here getAsJsonArray returns null and the loop throws.
        for (JsonElement name : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            System.out.println("entrypoint " + kind + ": " + name.getAsString());
            created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    /**
     * Runs one typed command: join, leave, key NAME, tick, click X Y, type TEXT or draw.
     */
    public void run(String line) {
        String[] words = line.split(" ");
        class_437 screen = client.screen();
        switch (words[0]) {
            case "join", "leave" -> client.setJoined(words[0].equals("join"));
            case "key" -> client.keyPressed(words[1].equals("ESCAPE") ? GLFW.GLFW_KEY_ESCAPE : words[1].toUpperCase().charAt(0));
            case "tick" -> client.tick();
            case "click" -> {
                if (screen != null) {
                    // The game draws a frame before any click, and list rows only place their buttons while drawn.
                    screen.method_25394(new class_332(new PrintStream(OutputStream.nullOutputStream())), 0, 0, 0);
                    screen.mouseClicked(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                }
            }
            case "type" -> {
                if (screen != null) {
                    line.substring(5).chars().forEach(c -> screen.charTyped((char) c));
                }
            }
            case "draw" -> {
                if (screen == null) {
                    System.out.println("no screen is open");
                } else {
                    screen.method_25394(new class_332(System.out), 0, 0, 0);
                }
            }
            default -> System.out.println("unknown command: " + line);
        }
    }
}
