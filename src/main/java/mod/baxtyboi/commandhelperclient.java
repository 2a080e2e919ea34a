/*
 * Client initializer with an empty body; it registers nothing at startup.
 */
package mod.baxtyboi;

import net.fabricmc.api.ClientModInitializer;

public class commandhelperclient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
