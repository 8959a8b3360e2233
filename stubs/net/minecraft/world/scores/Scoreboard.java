// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Objectives by name and each score holder's score in them. */
public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<>();
	private final Map<String, Map<Objective, int[]>> scores = new HashMap<>();

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	/** A new dummy objective (the only kind the stand-in has). */
	public Objective addObjective(String name) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists");
		Objective objective = new Objective(name);
		objectives.put(name, objective);
		return objective;
	}

	public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective) {
		int[] score = scores.computeIfAbsent(holder.getScoreboardName(), name -> new HashMap<>()).computeIfAbsent(objective, o -> new int[1]);
		return new ScoreAccess() {
			@Override
			public int get() {
				return score[0];
			}

			@Override
			public void set(int value) {
				score[0] = value;
			}
		};
	}
}
