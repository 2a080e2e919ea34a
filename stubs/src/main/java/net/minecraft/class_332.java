// Plain stand-in for the game's DrawContext, not the real one: the renderer writes each draw call
// as one line of text, so that a screen can be read. Colours are ARGB, as in the game: text whose
// alpha is zero is invisible, so it is not written.
package net.minecraft;

import java.io.PrintStream;

public class class_332 {
    private final PrintStream out;

    public class_332(PrintStream out) {
        this.out = out;
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        printText(color, "text \"" + text + "\" centred on " + centerX + "," + y);
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        printText(color, "text \"" + text + "\" at " + x + "," + y);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        print("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " colour " + Integer.toHexString(color));
    }

    private void printText(int color, String line) {
        if ((color >>> 24) != 0) {
            print(line);
        }
    }

    public void print(String line) {
        out.println(line);
    }
}
