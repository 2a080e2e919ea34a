// Plain stand-in for the game's Selectable marker, not the real one.
package net.minecraft;

public interface class_6379 {
}
