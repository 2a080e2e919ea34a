/*
 * Collects a button label and a command from two text fields and stores them as the single custom
 * preset in a Preferences node, overwriting any earlier one, then returns to the parent screen.
 * Save is enabled on each tick only while both trimmed fields are non-empty, and the click handler
 * checks the same condition again before writing. Cancel returns without saving.
 */
package mod.baxtyboi;

import java.util.prefs.Preferences;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class PresetCreationScreen extends class_437 {

    private final class_437 parentScreen;
    private class_342 labelField;
    private class_342 commandField;
    private class_4185 saveButton;

    /**
     * This is the same package node, with the same keys, that CommandPaletteScreen reads to build
     * its custom row.
     */
    private static final Preferences prefs = Preferences.userNodeForPackage(PresetCreationScreen.class);

    public PresetCreationScreen(class_437 parentScreen) {
        super(class_2561.method_43470("Create Custom Command Preset"));
        this.parentScreen = parentScreen;
    }

    @Override
    protected void method_25426() {
        int fieldWidth = 200;
        int fieldHeight = 20;
        int centerX = this.field_22789 / 2 - fieldWidth / 2;

        this.labelField = new class_342(this.field_22793, centerX, this.field_22790 / 3, fieldWidth, fieldHeight, class_2561.method_43470("Preset Name"));
        this.labelField.method_1880(24);
        this.method_25429(labelField);

        this.commandField = new class_342(this.field_22793, centerX, this.field_22790 / 3 + 40, fieldWidth, fieldHeight, class_2561.method_43470("Command (No slash)"));
        this.commandField.method_1880(120);
        this.method_25429(commandField);

        this.saveButton = class_4185.method_46430(class_2561.method_43470("Save Preset"), button -> {
            // Trimming makes whitespace-only input count as empty, so it is never saved.
            String label = labelField.method_1882().trim();
            String cmd = commandField.method_1882().trim();

            if (!label.isEmpty() && !cmd.isEmpty()) {
                // Only one leading slash is removed, so "/give @s dirt" is stored as "give @s
                // dirt", because the palette sends stored commands unchanged.
                if (cmd.startsWith("/")) {
                    cmd = cmd.substring(1);
                }

                // Both keys are written before leaving, so the palette finds the new preset the
                // next time it reads them.
                prefs.put("custom_label", label);
                prefs.put("custom_cmd", cmd);

                if (this.field_22787 != null) {
                    this.field_22787.method_1507(parentScreen);
                }
            }
        }).method_46434(this.field_22789 / 2 - 105, this.field_22790 / 3 + 80, 100, 20).method_46431();
        this.method_37063(saveButton);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), button -> {
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parentScreen);
            }
        }).method_46434(this.field_22789 / 2 + 5, this.field_22790 / 3 + 80, 100, 20).method_46431());
    }

    @Override
    public void method_25393() {
        // Save is only enabled while both fields have text
        if (this.labelField != null && this.commandField != null) {
            // saveButton is assigned in setup together with the fields, so once they are non-null
            // it is too.
            this.saveButton.field_22763 = !labelField.method_1882().trim().isEmpty() && !commandField.method_1882().trim().isEmpty();
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // The fields are only registered as selectable children, so they are drawn here once created
        if (this.labelField != null && this.commandField != null) {
            this.labelField.method_25394(context, mouseX, mouseY, delta);
            this.commandField.method_25394(context, mouseX, mouseY, delta);
        }

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);
        // Labels are drawn 12 px above each field's top edge, left-aligned with the 200 px fields
        // at centre minus 100.
        context.method_25303(this.field_22793, "Button Display Name:", this.field_22789 / 2 - 100, this.field_22790 / 3 - 12, 0xFFAAAAAA);
        context.method_25303(this.field_22793, "Minecraft Command (Without /):", this.field_22789 / 2 - 100, this.field_22790 / 3 + 28, 0xFFAAAAAA);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
