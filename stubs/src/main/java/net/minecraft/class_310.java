// Plain stand-in for the game client, not the real one: it holds the current screen, the player,
// the connection, the key bindings and the window size, and runs ticks and key presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public final List<class_304> keyBindings = new ArrayList<>();
    final class_327 textRenderer = new class_327();
    private final int width;
    private final int height;
    private class_634 connection;
    private class_437 screen;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 instance() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    public class_634 method_1562() {
        return connection;
    }

    public class_437 screen() {
        return screen;
    }

    /**
     * A player and a connection to a world exist while joined.
     */
    public void setJoined(boolean joined) {
        field_1724 = joined ? new class_746() : null;
        connection = joined ? new class_634() : null;
    }

    public void tick() {
        if (screen != null) {
            screen.method_25393();
        }
        ClientTickEvents.END_CLIENT_TICK.invoke(this);
    }

    public void keyPressed(int key) {
        if (screen != null) {
            screen.keyPressed(key);
        } else {
            keyBindings.forEach(binding -> binding.press(key));
        }
    }
}
