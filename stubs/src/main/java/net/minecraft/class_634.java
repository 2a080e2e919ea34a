// Plain stand-in for the game's client network handler, not the real one: it prints and keeps
// each command sent instead of sending it to a server.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    public final List<String> sent = new ArrayList<>();

    public void method_45730(String command) {
        sent.add(command);
        System.out.println("command: " + command);
    }
}
