// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/**
 * Goals by priority. The goals of one selector share the mob's controls, so one runs at a time: the
 * running goal goes on while it can, unless a goal of higher priority (a lower number) can start.
 */
public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	private Map.Entry<Integer, Goal> running;

	public void addGoal(int priority, Goal goal) {
		goals.add(Map.entry(priority, goal));
		goals.sort(Map.Entry.comparingByKey());
	}

	public void tick() {
		if (running != null && !running.getValue().canContinueToUse()) {
			running.getValue().stop();
			running = null;
		}
		for (Map.Entry<Integer, Goal> entry : goals) {
			if (entry == running || running != null && entry.getKey() >= running.getKey())
				break;
			if (entry.getValue().canUse()) {
				if (running != null)
					running.getValue().stop();
				running = entry;
				entry.getValue().start();
				break;
			}
		}
		if (running != null)
			running.getValue().tick();
	}
}
