// Plain stand-in for the loader API's data generator, not the real one: it takes no providers and
// writes nothing.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
