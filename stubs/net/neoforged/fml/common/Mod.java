// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	String value();
}
