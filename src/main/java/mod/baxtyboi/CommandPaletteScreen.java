/*
 * Shows a scrollable two-column grid of one-click command buttons, plus two footer buttons that
 * open the mob-kill and preset-creation screens. Rows are added during setup as CommandRowEntry
 * objects, each holding a pair of buttons whose handlers pass a fixed command string to
 * executeCommand. executeCommand sends it through the client's network handler and closes the
 * screen. The last row's left slot can come from the Preferences node that PresetCreationScreen
 * writes, so a saved preset appears once rows are rebuilt.
 */
package mod.baxtyboi;

import java.util.List;
import java.util.prefs.Preferences;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.jspecify.annotations.Nullable;

public class CommandPaletteScreen extends class_437 {

    private CommandEntryList list;

    /**
     * Keyed to PresetCreationScreen's package node, so the custom_label and custom_cmd values read
     * below are the ones that screen saves.
     */
    private static final Preferences prefs = Preferences.userNodeForPackage(PresetCreationScreen.class);

    public CommandPaletteScreen() {
        super(class_2561.method_43470("Command Palette"));
    }

    @Override
    protected void method_25426() {
        // The list spans the full width, starts 40 px down and is 85 px shorter than the screen,
        // leaving room for the title and footer; each row is 24 px tall for its 20 px buttons.
        this.list = new CommandEntryList(this.field_22787, this.field_22789, this.field_22790 - 85, 40, 24);
        this.list.method_46421(10);
        // Registered the same way as the preset screen's text fields, so method_25394 draws the
        // list itself.
        this.method_25429(this.list);

        // Commands are stored without a leading slash, and executeCommand hands them to
        // method_45730 unchanged.
        list.addCommandRow("Set Day", "time set day", "Set Night", "time set night");
        list.addCommandRow("Clear Weather", "weather clear", "Set Thunder", "weather thunder");
        list.addCommandRow("Creative Mode", "gamemode creative", "Survival Mode", "gamemode survival");
        list.addCommandRow("Adventure Mode", "gamemode adventure", "Spectator Mode", "gamemode spectator");
        list.addCommandRow("Heal & Feed", "effect give @s instant_health 1 255", "Kill Self", "kill");
        list.addCommandRow("Clear Bad Effects", "effect clear @s", "Give Fire Immunity", "effect give @s fire_resistance 9999 1");
        list.addCommandRow("Give Night Vision", "effect give @s night_vision 9999 1", "Give Invisibility", "effect give @s invisibility 9999 1");
        list.addCommandRow("Super Speed", "effect give @s speed 9999 5", "Super Jump Boost", "effect give @s jump_boost 9999 5");
        list.addCommandRow("Keep Inventory ON", "gamerule keepInventory true", "Keep Inventory OFF", "gamerule keepInventory false");
        list.addCommandRow("Disable Mob Grief", "gamerule mobGriefing false", "Enable Mob Grief", "gamerule mobGriefing true");
        list.addCommandRow("Stop World Cycle", "gamerule doDaylightCycle false", "Start World Cycle", "gamerule doDaylightCycle true");
        list.addCommandRow("Stop Weather Loop", "gamerule doWeatherCycle false", "Start Weather Loop", "gamerule doWeatherCycle true");
        list.addCommandRow("Give 1 Diamond", "give @s diamond 1", "Give 64 Diamonds", "give @s diamond 64");
        list.addCommandRow("Give Netherite", "give @s netherite_ingot 1", "Give God Apple", "give @s enchanted_golden_apple 1");
        list.addCommandRow("Give 10 XP Levels", "xp add @s 10 levels", "Give 100 XP Levels", "xp add @s 100 levels");
        list.addCommandRow("Freeze Game Tick", "tick freeze", "Unfreeze Game Tick", "tick unfreeze");
        list.addCommandRow("Summon Lightning", "summon lightning_bolt", "Locate Village", "locate structure village");

        // Both keys default to an empty string when nothing has been saved under them.
        String customLabel = prefs.get("custom_label", "");
        String customCmd = prefs.get("custom_cmd", "");

        // A preset is shown only when both its label and command are non-empty; it then takes the
        // left slot of the last row, Clear Chat View moves right, and Clear Inventory is left out.
        if (!customLabel.isEmpty() && !customCmd.isEmpty()) {
            list.addCommandRow(customLabel, customCmd, "Clear Chat View", "hud chat clear");
        } else {
            list.addCommandRow("Clear Chat View", "hud chat clear", "Clear Inventory", "clear");
        }

        // Footer buttons mirror the row layout: with a width of 400 the left button spans x 50–190
        // and the right 210–350, leaving a 20 px gap around the centre, 26 px above the bottom
        // edge.
        int bWidth = 140;
        int yPos = this.field_22790 - 26;
        int gap = 10;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Customize Command"), button -> {
            if (this.field_22787 != null) {
                this.field_22787.method_1507(new MobKillSelectorScreen(this));
            }
        }).method_46434((this.field_22789 / 2) - bWidth - gap, yPos, bWidth, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Create Preset"), button -> {
            if (this.field_22787 != null) {
                this.field_22787.method_1507(new PresetCreationScreen(this));
            }
        }).method_46434((this.field_22789 / 2) + gap, yPos, bWidth, 20).method_46431());
    }

    /**
     * Does nothing, and leaves the screen open, when field_22787 or its method_1562 is null;
     * otherwise it sends the command and then closes the screen through method_25419.
     */
    private void executeCommand(String command) {
        if (this.field_22787 != null && this.field_22787.method_1562() != null) {
            this.field_22787.method_1562().method_45730(command);
            this.method_25419();
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The list is drawn after super and the title last, so the title text at y 15 sits on top.
        super.method_25394(context, mouseX, mouseY, delta);
        if (this.list != null) {
            this.list.method_25394(context, mouseX, mouseY, delta);
        }
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFFFF);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private class CommandEntryList extends class_4265<CommandRowEntry> {

        public CommandEntryList(class_310 client, int width, int height, int y, int itemHeight) {
            super(client, width, height, y, itemHeight);
        }

        public void addCommandRow(String leftLabel, String leftCmd, String rightLabel, String rightCmd) {
            this.method_25321(new CommandRowEntry(leftLabel, leftCmd, rightLabel, rightCmd));
        }

        // Widens access to the inherited add-entry method
        @Override
        public int method_25321(CommandRowEntry entry) {
            return super.method_25321(entry);
        }

        /**
         * Answers method_25399 with the inherited method_25336 result, which may be null.
         */
        @Nullable
        @Override
        public class_364 method_25399() {
            return super.method_25336();
        }
    }

    /**
     * Each entry owns exactly two buttons, and one immutable list serves as both its method_25396
     * and method_37025 children.
     */
    private class CommandRowEntry extends class_4265.class_4266<CommandRowEntry> {
        private final class_4185 leftButton;
        private final class_4185 rightButton;
        private final List<class_4185> children;

        public CommandRowEntry(String leftLabel, String leftCmd, String rightLabel, String rightCmd) {
            int bWidth = 140;
            int bHeight = 20;

            // Buttons are created at 0,0 because method_25343 recomputes their position on every
            // draw from the row's index in the list.
            this.leftButton = class_4185.method_46430(class_2561.method_43470(leftLabel), button -> executeCommand(leftCmd))
                    .method_46434(0, 0, bWidth, bHeight).method_46431();

            this.rightButton = class_4185.method_46430(class_2561.method_43470(rightLabel), button -> executeCommand(rightCmd))
                    .method_46434(0, 0, bWidth, bHeight).method_46431();

            this.children = List.of(leftButton, rightButton);
        }

        @Override
        public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float delta) {
            int gap = 10;
            // Finds this row's index by a linear indexOf over all entries on every draw, then asks
            // the list for that index's row top to place both buttons.
            int indexVal = list.method_25396().indexOf(this);
            int currentY = list.method_25337(indexVal);

            // The left button ends 10 px left of centre and the right one starts 10 px right of
            // it, using the same 140 px width as the footer buttons.
            leftButton.method_46421((CommandPaletteScreen.this.field_22789 / 2) - leftButton.method_25368() - gap);
            leftButton.method_46419(currentY);

            rightButton.method_46421((CommandPaletteScreen.this.field_22789 / 2) + gap);
            rightButton.method_46419(currentY);

            leftButton.method_25394(context, mouseX, mouseY, delta);
            rightButton.method_25394(context, mouseX, mouseY, delta);
        }

        @Override
        public List<? extends class_364> method_25396() {
            return this.children;
        }

        @Override
        public List<? extends class_6379> method_37025() {
            return this.children;
        }

        // Rows ignore focus changes
        @Override
        public void method_25365(boolean focused) {
        }
    }
}
