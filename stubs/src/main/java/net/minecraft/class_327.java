// Plain stand-in for the game's text renderer, not the real one: the draw context writes text itself.
package net.minecraft;

public class class_327 {
}
