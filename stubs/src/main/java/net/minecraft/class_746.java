// Plain stand-in for the game's client player, not the real one: only its presence counts.
package net.minecraft;

public class class_746 {
}
