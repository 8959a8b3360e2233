// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** A baked part: its boxes and its named children (nothing is drawn, so the pose is not kept). */
public class ModelPart {
	/** A box: corner and size (grown by the deformation), texture offset and mirror flag. */
	public record Cube(float x, float y, float z, float width, float height, float depth, int u, int v, boolean mirror) {
	}

	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = List.copyOf(cubes);
		this.children = Map.copyOf(children);
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** This part and all below it. */
	public int countParts() {
		return 1 + children.values().stream().mapToInt(ModelPart::countParts).sum();
	}

	public int countCubes() {
		return cubes.size() + children.values().stream().mapToInt(ModelPart::countCubes).sum();
	}
}
