// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	public static final Holder<MobEffect> WATER_BREATHING = Holder.direct(new MobEffect(MobEffectCategory.BENEFICIAL, 0x98DAC0) {
		@Override
		public String toString() {
			return "minecraft:water_breathing";
		}
	});
	public static final Holder<MobEffect> INVISIBILITY = Holder.direct(new MobEffect(MobEffectCategory.BENEFICIAL, 0xF6F6F6) {
		@Override
		public String toString() {
			return "minecraft:invisibility";
		}
	});
}
