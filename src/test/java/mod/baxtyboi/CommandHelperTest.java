/*
 * Drives the mod through the stub Launcher with typed commands, and reads each screen back from
 * the text lines the stub draw context writes. Widgets are found by matching those lines and
 * clicked at their centres, so the tests rest on labels and draw order rather than fixed
 * coordinates. Results are checked through the commands the connection keeps, the open screen and
 * the preset preferences.
 */
package mod.baxtyboi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandHelperTest {

    /**
     * The mod's preset store uses this same node, under the keys custom_label and custom_cmd. A
     * user preferences node outlives the JVM, so it is cleared before every test.
     */
    private final Preferences prefs = Preferences.userNodeForPackage(PresetCreationScreen.class);
    private Launcher game;

    @BeforeEach
    void start() throws Exception {
        prefs.clear();
        game = new Launcher(480, 540);
    }

    private String drawn() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        game.client.screen().method_25394(new class_332(new PrintStream(out, true)), 0, 0, 0);
        return out.toString();
    }

    /**
     * Finds a drawn widget, such as {@code button "Set Day"}; groups 1 to 4 are x, y, width and
     * height, and group 5 is set when it is inactive.
     */
    private Matcher find(String widget) {
        // Only the first match is used, so a repeated label finds the widget drawn first;
        // Pattern.quote keeps the quotes and arrow signs literal.
        Matcher m = Pattern.compile(Pattern.quote(widget) + " at (\\d+),(\\d+) size (\\d+)x(\\d+)( inactive)?").matcher(drawn());
        assertTrue(m.find(), widget);
        return m;
    }

    private void click(String widget) {
        Matcher m = find(widget);
        // Clicks the centre using integer halves: a widget at 10,40 size 100x20 is clicked at 60
        // 50.
        game.run("click " + (Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2)
                + " " + (Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2));
    }

    private void openPalette() {
        game.run("join");
        // With no screen open, the Y press only waits on the key binding, and the tick is what
        // opens the palette; the first test shows that a press made without a player is not kept
        // for later.
        game.run("key Y");
        game.run("tick");
    }

    /**
     * Opens Create Preset from the palette and types into its label field, then its command field.
     */
    private void fillPreset(String label, String command) {
        click("button \"Create Preset\"");
        click("field \"\"");
        game.run("type " + label);
        // Once typed into, the label field no longer draws as empty, so this second match lands on
        // the command field.
        click("field \"\"");
        game.run("type " + command);
    }

    private List<String> sent() {
        return game.client.method_1562().sent;
    }

    @Test
    void yOpensThePaletteOnlyWithAPlayer() {
        game.run("key Y");
        game.run("tick");
        assertNull(game.client.screen());
        game.run("join");
        game.run("tick");
        assertNull(game.client.screen());
        game.run("key Y");
        game.run("tick");
        assertInstanceOf(CommandPaletteScreen.class, game.client.screen());
    }

    @Test
    void paletteButtonSendsItsCommandAndCloses() {
        openPalette();
        assertTrue(drawn().contains("text \"Command Palette\""));
        game.run("leave");
        click("button \"Set Day\"");
        // With no connection after leave, the button neither sends anything nor closes the
        // palette.
        assertInstanceOf(CommandPaletteScreen.class, game.client.screen());
        game.run("join");
        click("button \"Set Day\"");
        assertEquals(List.of("time set day"), sent());
        assertNull(game.client.screen());
    }

    @Test
    void lastRowOffersTheSavedPreset() {
        openPalette();
        assertEquals(find("button \"Clear Chat View\"").group(2), find("button \"Clear Inventory\"").group(2));
        prefs.put("custom_label", "Hello");
        prefs.put("custom_cmd", "say hello");
        game.run("key ESCAPE");
        // Escape closes the palette and Y builds it anew, so the preferences written above are
        // read.
        game.run("key Y");
        game.run("tick");
        assertEquals(find("button \"Clear Chat View\"").group(2), find("button \"Hello\"").group(2));
        assertFalse(drawn().contains("Clear Inventory"));
        click("button \"Hello\"");
        assertEquals(List.of("say hello"), sent());
    }

    @Test
    void killsTheSelectedMobType() {
        openPalette();
        click("button \"Customize Command\"");
        click("button \"Back\"");
        assertInstanceOf(CommandPaletteScreen.class, game.client.screen());
        click("button \"Customize Command\"");
        assertTrue(drawn().contains("text \"Select Mob Type to Kill\""));
        // Group 5 being set means Kill Selected stays inactive until a mob is picked, so the click
        // below sends nothing.
        assertTrue(find("button \"Kill Selected\"").group(5) != null);
        click("button \"Kill Selected\"");
        assertTrue(sent().isEmpty());

        click("button \"▲\"");
        assertEquals(find("button \"▲\"").group(2), find("button \"Zombie\"").group(2));
        // Twelve ▼ clicks are expected to bring Iron golem onto the ▼ row, as one ▲ leaves Zombie
        // on the ▲ row.
        for (int i = 0; i < 12; i++) {
            click("button \"▼\"");
        }
        assertEquals(find("button \"▼\"").group(2), find("button \"Iron golem\"").group(2));

        click("button \"Iron golem\"");
        assertTrue(drawn().contains("button \"> Iron golem\""));
        // The preview shows a leading slash, but the command sent has none.
        assertTrue(drawn().contains("Command Preview: /kill @e[type=iron_golem]"));
        click("button \"Kill Selected\"");
        assertEquals(List.of("kill @e[type=iron_golem]"), sent());
        assertNull(game.client.screen());
    }

    @Test
    void savesOnePresetWithoutItsSlash() {
        openPalette();
        fillPreset("Hello", "say hello");
        assertTrue(drawn().contains("text \"Create Custom Command Preset\""));
        assertTrue(drawn().contains("text \"Button Display Name:\""));
        click("button \"Cancel\"");
        assertNull(prefs.get("custom_label", null));

        // A blank label with a 130-character command: the field keeps only 120 characters and Save
        // Preset stays inactive, so saving neither closes the screen nor writes preferences.
        fillPreset("   ", "x".repeat(130));
        game.run("tick");
        find("field \"" + "x".repeat(120) + "\"");
        assertTrue(find("button \"Save Preset\"").group(5) != null);
        click("button \"Save Preset\"");
        assertInstanceOf(PresetCreationScreen.class, game.client.screen());
        assertNull(prefs.get("custom_label", null));

        click("button \"Cancel\"");
        // A leading slash is dropped from the saved command, and the 26-character label is drawn
        // cut to its first 24 characters.
        fillPreset("Say hello to everyone here", "/say hello");
        game.run("tick");
        click("button \"Save Preset\"");
        assertInstanceOf(CommandPaletteScreen.class, game.client.screen());
        click("button \"Say hello to everyone he\"");
        assertEquals(List.of("say hello"), sent());
    }
}
