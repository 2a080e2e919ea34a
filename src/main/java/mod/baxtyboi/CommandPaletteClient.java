/*
 * Registers a key binding that defaults to GLFW's Y key and checks it at the end of every client
 * tick, opening the command palette screen when it reports a press.
 */
package mod.baxtyboi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class CommandPaletteClient implements ClientModInitializer {

    public static class_304 openPaletteKey;

    @Override
    public void onInitializeClient() {
        openPaletteKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.commandhelper.open",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_Y,
                class_304.class_11900.field_62556
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (openPaletteKey.method_1436()) {
                // With field_1724 null the press is ignored instead of opening the palette.
                if (client.field_1724 != null) {
                    client.method_1507(new CommandPaletteScreen());
                }
            }
        });
    }
}
